/*
 * Shows a purchase screen built from the products that IapConnectorV2 has loaded. initView applies
 * a look that depends on the holiday state, registers a purchase listener and styles the legal
 * text. It then turns the products it finds into up to three ItemIap cards bound to the layout; if
 * no products are loaded, it shows a dialog that can't be cancelled instead. The model fields are
 * shared state: initView fills them and bindProductPrices pushes them to the binding again.
 * updateUISub handles a finished purchase, and onDestroyView unregisters the listener that
 * initView added.
 */
package com.calvofen.flash.call.ui.iap_fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.android.fullhd.adssdk.AdsSDK
import androidx.fragment.app.viewModels
import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.base.StateHoliday
import com.calvofen.flash.call.utils.setClickListenerWithDelay
import com.calvofen.flash.call.utils.setSafeClickListener
import com.example.iaplibrary.IapConnectorV2
import com.test.dialognew.setPreventDoubleClickScaleView
import app.core.AnalyticsUtils
import app.core.DialogNoIapBinding
import app.core.IapClickHandler
import com.example.iaplibrary.SubscribeInterface
import com.example.iaplibrary.model.IapModel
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
    override fun getLayoutId() = R.layout.fragment_iap
	private val viewModel by viewModels<IAPViewModel>()

    val presenter: IapFragmentBase = IapFragmentBase(this)

    override fun getViewModel() = presenter

    /**
     * Read once at construction and again at the start of initView, so it holds the tracker's
     * previous screen as of view creation; updateUISub sends it with the purchase event.
     */
    var fromScreen = ScreenTracker.previousScreen

    /**
     * Each card model stays null when its product is missing from the loaded list, and a null
     * model is passed to the binding unchanged.
     */
    var lifetimeModel: ItemIap? = null
    var weeklyModel: ItemIap? = null
	var fakeWeeklyModel: ItemIap? = null
    var yearlyModel: ItemIap? = null

    override fun preInit() {
    }

    override fun initView() {
        fromScreen = ScreenTracker.previousScreen

		// Only CHRISTMAS has its own branch; every other state gets the default look. The two
		// branches differ in images, card backgrounds, selection icons and row drawables, and in
		// whether image4 is shown (setGone false) or hidden (setGone true).
		when (BaseDataBindingFragment.getHolidayState()) {
			StateHoliday.CHRISTMAS -> {

				binding.include1.rootLayout.setBackgroundResource(R.drawable.bg_item_iap_state_christmas_2025)
				binding.include2.rootLayout.setBackgroundResource(R.drawable.bg_item_iap_state_christmas_2025)
				binding.include3.rootLayout.setBackgroundResource(R.drawable.bg_item_iap_state_christmas_2025)

				binding.include1.imageView.setImageResource(R.drawable.ic_select_iap_state_christmas_2025)
				binding.include2.imageView.setImageResource(R.drawable.ic_select_iap_state_christmas_2025)
				binding.include3.imageView.setImageResource(R.drawable.ic_select_iap_state_christmas_2025)

				binding.subtitleText
					.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_no_ads_2, 0, 0, 0)
				binding.labelText
					.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_fash_2, 0, 0, 0)
				binding.timerText
					.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_unlimit_2, 0, 0, 0)

				// 4. Load background / image riêng
				binding.image1.loadImageWithErrorRes(
					R.drawable.iap_background_christmas_2025,
					R.drawable.iap_background_christmas_2025
				)
				binding.image2.loadImageResource(R.drawable.img_iap_top__christmas_2025)
				binding.image3.loadImageUrlOrRes(R.drawable.ic_app_name_iap__christmas_2025)

				// 5. Ẩn ivLayoutContinue
				binding.image4.setGone(false)

				// 6. Clear background FrameLayout2
				binding.frameLayout2.setBackgroundColor(Color.TRANSPARENT)

				// 7. Close image
				binding.closeImage.loadImageUrlOrRes(R.drawable.ic_close_iap_chimasss)

			}


			else -> {
				binding.image4.setGone(true)
				binding.image1.loadImageWithErrorRes(
					R.drawable.iap_background,
					R.drawable.iap_background
				)
				binding.image2.loadImageResource(R.drawable.img_iap_top)
				binding.image3.loadImageUrlOrRes(R.drawable.ic_callor_flash_call_iap)
			}
		}

        // Removing before adding keeps the listener registered once if initView runs again on this
        // fragment, because the lazy iapListener is the same object every time.
        IapConnectorV2.removeIAPListener(iapListener)
        IapConnectorV2.addIAPListener(iapListener)

		val strPrivacyPolicy = getString(R.string.privacy_policy)

		// The privacy-policy string is formatted into by_purchasing and then found again in the
		// result, so that only that phrase gets bold and colored spans.
		val fullText = getString(R.string.by_purchasing, strPrivacyPolicy)
		val boldPhrases = listOf(strPrivacyPolicy)
		val color = Color.parseColor("#00D8DE")

		val spannable = SpannableString(fullText)
		// indexOf finds the phrase's first occurrence; a phrase found at index 20 with length 14
		// gets spans over 20 until 34, end excluded. A phrase that isn't found gives -1 and is
		// skipped.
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
            // Products are matched by exact productId; find returns the first match, or null when
            // there is none.
            val lifetimeProduct = products.find { it.productId == "lifetime" }
            val lifetimeOldModel = products.find { it.productId == "lifetime_fullprice" }

			val weeklyProduct = products.find { it.productId == "weekly" }
			val fakeWeeklyProduct = products.find { it.productId == "id_weekly_fake" }
            val yearlyProduct = products.find { it.productId == "yearly" }
			val fakeYearlyProduct = products.find { it.productId == "id_yearly_fake" }

            // The lifetime card is built only when both the lifetime and lifetime_fullprice
            // products exist. Its price comes from lifetime's in-app details, and its sale price
            // is empty.
            lifetimeProduct?.let { product ->
                lifetimeOldModel?.let { lifetimeOldModel ->
					lifetimeModel = ItemIap(
						id = product.productId,
						name = getString(R.string.lifetime),
						description = getString(R.string.one_time_payment),
						formattedPrice = product.inAppDetails?.formattedPrice.orEmpty(),
						formattedPriceSale = "",
						isSelected = false
					)
                    binding.setFirstModel(lifetimeModel)
                }
            }

            // The weekly price is the first subscription detail of weekly; if that is null, it
            // falls back to the first price of id_weekly_fake, or to empty. The fake price also
            // fills formattedPriceSale, and weekly is the one card created selected.
            weeklyProduct?.let { product ->
				val fakePrice = fakeWeeklyProduct?.subscriptionDetails?.firstOrNull()?.formattedPrice.orEmpty()
				val price = product.subscriptionDetails?.firstOrNull()?.formattedPrice
					?: fakePrice
                weeklyModel = ItemIap(
                    id = product.productId,
                    name = getString(R.string.weekly),
                    description = getString(R.string.charged_every_week),
                    formattedPrice = price,
					formattedPriceSale = fakePrice,
					isSelected = true
                )
                binding.setSecondModel(weeklyModel)
            }

            // Yearly uses the same price fallback as weekly, but its sale price stays empty and it
            // starts unselected.
            yearlyProduct?.let { product ->
				val fakePrice = fakeYearlyProduct?.subscriptionDetails?.firstOrNull()?.formattedPrice.orEmpty()
				val price = product.subscriptionDetails?.firstOrNull()?.formattedPrice
					?: fakePrice
                yearlyModel = ItemIap(
                    id = product.productId,
                    name = getString(R.string.yearly),
                    description = getString(R.string.charged_every_year),
                    formattedPrice = price,
					formattedPriceSale = "",
					isSelected = false
                )
                binding.setThirdModel(yearlyModel)
            }

			// Tapping a card selects its plan and rebinds all three models, so every card's bindings
			// are evaluated again.
			binding.include1.root.setSafeClickListener { IapClickHandler(this, 2).invoke() }
			binding.include2.root.setSafeClickListener { IapClickHandler(this, 3).invoke() }
			binding.include3.root.setSafeClickListener { IapClickHandler(this, 4).invoke() }
			binding.titleText.setOnClickListener { }
			// Unlike the cards, this area uses a listener with a 2000 ms delay.
			binding.frameLayout1.setClickListenerWithDelay(2000) { IapClickHandler(this, 5).invoke() }
			binding.closeImage.setSafeClickListener {
				requireActivity().onBackPressedDispatcher.onBackPressed()
			}
        } else {
			// With no products, a dialog replaces the cards, and its Got-it button backs out of
			// the screen through the dispatcher.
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
			// LifecycleDialogObserver gets the fragment's lifecycle and a callback that dismisses
			// this dialog.
			lifecycle.addObserver(LifecycleDialogObserver(lifecycle) { mDialog.dismiss() })
			// The dialog is set up and shown only when it has a window. It spans the full width on
			// a transparent background, and its y offset moves it up from center. Because it can't
			// be cancelled, the Got-it button is the way to leave.
			mDialog.window?.let { window ->
				window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
				window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
				val attributes = window.attributes
				attributes.y = -170
				attributes.gravity = Gravity.CENTER
				mDialog.setCancelable(false)
				mDialog.setCanceledOnTouchOutside(false)
				mDialog.show()
			}
        }

        // The list is read again to name the event; three products log show_iap_screen_3. An empty
        // list also shows a network toast in addition to the dialog.
        val size = IapConnectorV2.getAllProductModel().size
        AnalyticsUtils.logEvent("show_iap_screen_$size")
        if (size == 0) {
            // The toast is shown only while the fragment has a context.
            context?.let {
                val message = getString(R.string.get_purchase_package_failed_please_check_network_again)
                it.showToastText(message)
            }
        }
    }

    /**
     * Lazy, so IapClickHandler(this, 0) runs once, on first access in initView; its result is cast
     * to SubscribeInterface, and the cast throws if the result is of another type. The same
     * instance is removed in onDestroyView.
     */
    private val iapListener by lazy {
        IapClickHandler(this, 0).invoke() as SubscribeInterface
    }




    /**
     * Binds the three current models again in card order so that their bindings are evaluated anew
     * after a model changes; null models are passed through.
     */
    fun bindProductPrices() {
        binding.setFirstModel(lifetimeModel)
        binding.setSecondModel(weeklyModel)
        binding.setThirdModel(yearlyModel)
    }

    override fun getScreenName(): String {
        return "open_screen_21"
    }

    /**
     * A purchase went through: logs it, marks the user subscribed and restarts the app.
     */
    fun updateUISub(productModel: IapModel) {
        val model = productModel
        AnalyticsUtils.logEvent("subscribe_success_" + model.productId)
        val fragment = this
        // The event records the product id, a success flag of true, the literal text "null" as
        // error message, and the screen kept in fromScreen.
        AnalyticsUtils.logEventWithBundle(
            "hit_21_1",
            bundleOf(
                "package" to model.productId,
                "is_success" to true,
                "error_message" to "null",
                "from_screen" to fragment.fromScreen,
            ),
        )
        // The subscription flag is set before the restart, so the new task starts with it already
        // true.
        AdsSDK.isSubscribed = true
        val activity: FragmentActivity? = fragment.activity
        // When the fragment is detached, activity is null, and only the logging and the flag
        // update take place.
        if (activity != null) {
            // Restart the app from its launcher activity
            val launchIntent = activity.baseContext.packageManager
                .getLaunchIntentForPackage(activity.baseContext.packageName)
            // CLEAR_TOP together with CLEAR_TASK clears the current task so the launcher activity
            // starts fresh; the current activity is then finished.
            launchIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            fragment.startActivity(launchIntent!!)
            activity.finish()
        }
    }

    override fun onDestroyView() {
        // The listener is unregistered before super runs, matching its registration in initView.
        IapConnectorV2.removeIAPListener(iapListener)
        super.onDestroyView()

    }
}
