package com.calvofen.flash.call.ui.iap_fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.base.StateHoliday
import com.calvofen.flash.call.utils.setClickListenerWithDelay
import com.calvofen.flash.call.utils.setSafeClickListener
import com.example.iaplibrary.IapConnectorV2
import com.test.dialognew.setPreventDoubleClickScaleView
import app.core.AnalyticsUtils
import app.core.AnimatorHolder
import app.core.DialogNoIapBinding
import app.core.IapClickHandler
import app.core.IapFragmentBase
import app.core.ImagePanelBinding
import app.core.InjectableFragment4
import app.core.ItemIap
import app.core.LifecycleDialogObserver
import app.core.ScreenTracker
import app.core.loadImageResource
import app.core.loadImageUrlOrRes
import app.core.loadImageWithErrorRes
import app.core.setGone
import app.core.showToastText

class IAPFragment : InjectableFragment4<ImagePanelBinding, IapFragmentBase>() {
    override fun layoutId() = R.layout.fragment_iap
	private val viewModel by viewModels<AnimatorHolder>()

    override val bindingViewModel: IapFragmentBase = IapFragmentBase(this)

    private var sourceScreen = ScreenTracker.previousScreen

    private var lifetimeModel: ItemIap? = null
    private var weeklyModel: ItemIap? = null
	private var fakeWeeklyModel: ItemIap? = null
    private var yearlyModel: ItemIap? = null

    override fun onPreLoad() {
    }

    override fun setupViews() {
        // This re-reads the previous screen here, because the property initializer ran when the
        // fragment was constructed, not when its view was set up.
        sourceScreen = ScreenTracker.previousScreen

		when (BaseDataBindingFragment.getHolidayState()) {
			StateHoliday.CHRISTMAS -> {

				binding.include1.background.setBackgroundResource(R.drawable.bg_item_iap_state_christmas_2025)
				binding.include2.background.setBackgroundResource(R.drawable.bg_item_iap_state_christmas_2025)
				binding.include3.background.setBackgroundResource(R.drawable.bg_item_iap_state_christmas_2025)

				binding.include1.selectImage.setImageResource(R.drawable.ic_select_iap_state_christmas_2025)
				binding.include2.selectImage.setImageResource(R.drawable.ic_select_iap_state_christmas_2025)
				binding.include3.selectImage.setImageResource(R.drawable.ic_select_iap_state_christmas_2025)

				binding.subtitleText
					.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_no_ads_2, 0, 0, 0)
				binding.labelText
					.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_fash_2, 0, 0, 0)
				binding.timerText
					.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_unlimit_2, 0, 0, 0)

				// 4. Load background / image riêng
				binding.ivBg2.loadImageWithErrorRes(
					R.drawable.iap_background_christmas_2025,
					R.drawable.iap_background_christmas_2025
				)
				binding.ivBgTop.loadImageResource(R.drawable.img_iap_top__christmas_2025)
				binding.ivColorFlash.loadImageUrlOrRes(R.drawable.ic_app_name_iap__christmas_2025)

				// 5. Ẩn ivLayoutContinue
				binding.ivLayoutContinue.setGone(false)

				// 6. Clear background FrameLayout2
				binding.frameLayout2.setBackgroundColor(Color.TRANSPARENT)

				// 7. Close image
				binding.tvClose.loadImageUrlOrRes(R.drawable.ic_close_iap_chimasss)

			}


			else -> {
				binding.ivLayoutContinue.setGone(true)
				binding.ivBg2.loadImageWithErrorRes(
					R.drawable.iap_background,
					R.drawable.iap_background
				)
				binding.ivBgTop.loadImageResource(R.drawable.img_iap_top)
				binding.ivColorFlash.loadImageUrlOrRes(R.drawable.ic_callor_flash_call_iap)
			}
		}

        // The listener is removed before it is added so that running setupViews again on the same
        // fragment never registers the handler twice. onDestroyView removes it again.
        IapConnectorV2.removeIAPListener(iapListener)
        IapConnectorV2.addIAPListener(iapListener)

		val strPrivacyPolicy = getString(R.string.privacy_policy)

		val fullText = getString(R.string.by_purchasing, strPrivacyPolicy)
		val boldPhrases = listOf(strPrivacyPolicy)
		val color = Color.parseColor("#00D8DE")

		val spannable = SpannableString(fullText)
		boldPhrases.forEach { phrase ->
			val start = fullText?.indexOf(phrase)
			if (start != -1) {
				val end = start?.plus(phrase.length)
				spannable.setSpan(
					StyleSpan(Typeface.BOLD),
					start!!,
					end!!,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
				)
				spannable.setSpan(
					ForegroundColorSpan(color),
					start,
					end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
				)
			}
		}

		binding.titleText.text = spannable

        val products = IapConnectorV2.getAllProductModel()
        if (products.isNotEmpty()) {
            val lifetimeProduct = products.find { it.productId == "lifetime" }
            val lifetimeOldModel = products.find { it.productId == "lifetime_fullprice" }

			val weeklyProduct = products.find { it.productId == "weekly" }
			val fakeWeeklyProduct = products.find { it.productId == "id_weekly_fake" }
            val yearlyProduct = products.find { it.productId == "yearly" }
			val fakeYearlyProduct = products.find { it.productId == "id_yearly_fake" }

            // The lifetime card is filled only when both "lifetime" and "lifetime_fullprice"
            // exist. Otherwise lifetimeModel stays null and firstModel is not set.
            lifetimeProduct?.let { product ->
                lifetimeOldModel?.let { lifetimeOldModel ->
					lifetimeModel = ItemIap(
						productId = product.productId,
						title = getString(R.string.lifetime),
						subtitle = getString(R.string.one_time_payment),
						price = product.inAppDetails?.formattedPrice.orEmpty(),
						oldPrice = "",
						isDiscounted = false
					)
                    binding.firstModel = lifetimeModel
                }
            }

            weeklyProduct?.let { product ->
				val fakePrice = fakeWeeklyProduct?.subscriptionDetails?.firstOrNull()?.formattedPrice.orEmpty()
				val price = product.subscriptionDetails?.firstOrNull()?.formattedPrice
					?: fakePrice
                weeklyModel = ItemIap(
                    productId = product.productId,
                    title = getString(R.string.weekly),
                    subtitle = getString(R.string.charged_every_week),
                    price = price,
					oldPrice = fakePrice,
					isDiscounted = true
                )
                binding.secondModel = weeklyModel
            }

            yearlyProduct?.let { product ->
				val fakePrice = fakeYearlyProduct?.subscriptionDetails?.firstOrNull()?.formattedPrice.orEmpty()
				val price = product.subscriptionDetails?.firstOrNull()?.formattedPrice
					?: fakePrice
                yearlyModel = ItemIap(
                    productId = product.productId,
                    title = getString(R.string.yearly),
                    subtitle = getString(R.string.charged_every_year),
                    price = price,
					oldPrice = "",
					isDiscounted = false
                )
                binding.thirdModel = yearlyModel
            }

			// Tapping any card reassigns all three models, so every card's bindings are evaluated
			// again.
			binding.include1.root.setSafeClickListener { bindProductPrices() }
			binding.include2.root.setSafeClickListener { bindProductPrices() }
			binding.include3.root.setSafeClickListener { bindProductPrices() }
			binding.titleText.setOnClickListener { }
			binding.layoutContinue.setClickListenerWithDelay(2000) { }
			binding.tvClose.setSafeClickListener {
				requireActivity().onBackPressedDispatcher.onBackPressed()
			}
        } else {
			val mDialog = Dialog(requireContext())
			val dialogBinding = DataBindingUtil.inflate<DialogNoIapBinding>(
				mDialog.layoutInflater,
				R.layout.dialog_no_iap,
				null,
				false
			)
			mDialog.setContentView(dialogBinding.root)
			dialogBinding.textViewGotIt.setPreventDoubleClickScaleView {
				requireActivity().onBackPressedDispatcher.onBackPressed()
			}
			// Dismissal is tied to the fragment lifecycle through LifecycleDialogObserver.
			lifecycle.addObserver(LifecycleDialogObserver(lifecycle) { mDialog.dismiss() })
			mDialog.window?.let { window ->
				window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
				window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
				val attributes = window.attributes
				// This shifts the centred dialog 170 pixels upward.
				attributes.y = -170
				attributes.gravity = Gravity.CENTER
				mDialog.setCancelable(false)
				mDialog.setCanceledOnTouchOutside(false)
				mDialog.show()
			}
        }

        // The product count is read again and built into the event name, for example
        // "show_iap_screen_3". A count of zero also shows the network toast.
        val size = IapConnectorV2.getAllProductModel().size
        AnalyticsUtils.logEvent("show_iap_screen_$size")
        if (size == 0) {
            context?.let {
                val message = getString(R.string.get_purchase_package_failed_please_check_network_again)
                showToastText(it, message)
            }
        }
    }

    /**
     * This is lazy so the same IapClickHandler instance is passed to both addIAPListener and
     * removeIAPListener. If each access built a new handler, the remove call would not match the
     * one that was added.
     */
    private val iapListener by lazy {
        IapClickHandler(this)
    }




    private fun bindProductPrices() {
        binding.firstModel = lifetimeModel
        binding.secondModel = weeklyModel
        binding.thirdModel = yearlyModel
    }

    override val screenName: String
        get() {
            return "open_screen_21"
        }

    override fun onDestroyView() {
        // The listener is detached before super.onDestroyView, so connector callbacks stop before
        // the view binding goes away.
        IapConnectorV2.removeIAPListener(iapListener)
        super.onDestroyView()

    }
}
