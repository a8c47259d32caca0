package com.calvofen.flash.call.ui.layout

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.core.AdsCleanup
import app.core.setAdContainerHeight
import app.core.BackgroundModelArgs
import app.core.EditLayoutAction
import app.core.EditLayoutCallback
import app.core.PreviewBindingBase2
import app.core.FragmentNavigation
import app.core.InjectableFragment2
import app.core.SettingsHolder
import app.core.ViewCallbackAction
import app.core.setDefaultTouchAction
import com.android.fullhd.adssdk.AdsSDK
import com.calvofen.flash.call.R
import com.calvofen.flash.call.customview.PhoneContainerPreviewView
import com.calvofen.flash.call.ui.home.HomeFragment
import com.calvofen.flash.call.utils.setClickListenerWithDelay
import com.calvofen.flash.call.utils.setSafeClickListener
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.model_v2.LayoutModelV2
import kotlinx.coroutines.flow.asStateFlow

class EditLayoutFragment :
    InjectableFragment2<PreviewBindingBase2, FragmentNavigation>() {

    lateinit var currentBackgroundModel: BackgroundModelV2

    /**
     * Layout đang được chọn trong EditLayoutFragment.
     * Được seed từ SettingsHolder.
     */
    var selectedLayout: LayoutModelV2? = null

    var isLayoutChanged = false

    val viewModel: EditLayoutViewModel by viewModels()

    private val navArgs by navArgs<BackgroundModelArgs>()

    override fun isHomeFragment(): Boolean = (this as Any) is HomeFragment

    override fun getLayoutId(): Int = R.layout.fragment_edit_layout

    override fun getViewModel(): FragmentNavigation = fragmentCallbacks

    override fun postInit() {
        collectFlow(viewModel.layoutState.asStateFlow(), EditLayoutCallback(this, 1))
    }

    override fun initView() {
        binding.vibrateList.setHasFixedSize(true)
        binding.vibrateList.setController(epoxyButton)
        // Draws the selected layout so the preview matches the highlighted list item.
        selectedLayout?.let { applyLayout(it) }
        updatePreview()
        setAdContainerHeight(
            R.layout.layout_native_80,
            R.layout.layout_ads_native_collapsible,
            binding.adsContainer,
            "ADMOB_CollapsibleNative_EditLayout"
        )
        // The media comes from the background passed in the nav args, not from the layout.
        PhoneContainerPreviewView.playPreviewMedia(
            binding.previewView,
            viewLifecycleOwner.lifecycle,
            currentBackgroundModel.thumbnail,
            currentBackgroundModel.urlVideoPlayer,
            currentBackgroundModel.photo
        )

        binding.backgroundView.apply {
            setDefaultTouchAction(EditLayoutAction(this@EditLayoutFragment, 3))
        }
        binding.tvApply.apply {
            setDefaultTouchAction(EditLayoutAction(this@EditLayoutFragment, 4))
        }
        binding.bgImage.apply {
            setDefaultTouchAction(EditLayoutAction(this@EditLayoutFragment, 5))
        }

        // Ẩn nút IAP khi AdsSDK.initCompleted = true.
        binding.backImage.isVisible = !AdsSDK.initCompleted

        binding.backImage.setSafeClickListener(EditLayoutAction(this@EditLayoutFragment, 6))

        // Toggle preview giữa incoming call và outgoing call.
        // Khởi tạo trạng thái ban đầu: incoming call.
        binding.loadingImage.apply {
            isActivated = isSwitchOn
            setClickListenerWithDelay(
                500L,
                ViewCallbackAction(4, this, EditLayoutCallback(this@EditLayoutFragment, 0))
            )
        }
    }

    fun updatePreview() {
        // Falls back to the saved layout while nothing is selected.
        val layoutToUse = selectedLayout
            ?: SettingsHolder.cachedSettings.layoutModel
        if (isSwitchOn) {
            PhoneContainerPreviewView.showIncomingCall(binding.previewView, layoutToUse)
        } else {
            PhoneContainerPreviewView.showOutgoingCall(binding.previewView, layoutToUse)
        }
    }

    /**
     * Hiển thị layout trong preview theo chế độ incoming/outgoing hiện tại.
     */
    fun applyLayout(layoutModel: LayoutModelV2) {
        if (isSwitchOn){
            PhoneContainerPreviewView.showIncomingCall(
                view = binding.previewView,
                layoutModel = layoutModel
            )
        }else{
            PhoneContainerPreviewView.showOutgoingCall(
                view = binding.previewView,
                layoutModel = layoutModel
            )
        }
    }


    /**
     * true shows the incoming-call preview and false the outgoing one; applyLayout and
     * updatePreview both read it.
     */
    var isSwitchOn: Boolean = true

    /**
     * Lazy, so the controller is first created in initView, after the fragment is fully
     * constructed.
     */
    val epoxyButton by lazy {
        EpoxyButtonController(this@EditLayoutFragment)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set here, before initView reads it for the preview media and the list items;
        // reading a lateinit property earlier throws.
        currentBackgroundModel = navArgs.backgroundModel
        viewModel.getAllLayout()
        // Lấy layout từ App Settings để set highlight layout đang dùng
        selectedLayout = SettingsHolder.cachedSettings.layoutModel
    }

    /**
     * This initializer runs after the base constructor, so getViewModel returns null if it is called
     * during construction.
     */
    val fragmentCallbacks = FragmentNavigation(this@EditLayoutFragment)

    override fun getScreenName() = "open_screen_8"

    override fun onDestroyView() {
        // Ad cleanup runs before the base class destroys the view.
        context?.let { AdsCleanup.releaseResources(it) }
        super.onDestroyView()
    }
}
