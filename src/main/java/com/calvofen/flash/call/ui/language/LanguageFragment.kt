/*
 * Lets the user pick an app language, then saves it and switches the activity's locale. preInit
 * styles the header for the current holiday state. postInit resolves the starting selection, loads
 * ads and builds the Epoxy list. Taps in the list only replace selectedLanguage, which the list
 * reads on every rebuild to place the check mark. applyLanguage persists that selection, updates
 * the activity and application resource configurations, and recreates the activity.
 */
package com.calvofen.flash.call.ui.language

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.LocaleList
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calvofen.flash.call.ItemLanguageModel
import app.core.showNativeAdInContainer
import app.core.AppUtils2
import com.calvofen.flash.call.base.BaseDataBindingFragment
import app.core.CacheStore
import app.core.LanguageNavigation
import app.core.LocaleHelper
import app.core.putObject
import app.core.NativeAdManager
import app.core.PreviewLayoutBinding2
import app.core.getCurrentLocale
import app.core.getPrimaryLocale
import com.calvofen.flash.call.utils.gone
import app.core.hideSystemBars
import obrolix.ClassDescriptorFactory.Companion.loadImage
import com.calvofen.flash.call.utils.visible
import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.StateHoliday
import com.calvofen.flash.call.utils.setSafeClickListener
import com.calvofen.flash.call.utils.tracking.AnalyticsTracker
import com.calvofen.flash.call.utils.tracking.UserPropertyManager.Prop
import com.facebook.internal.ClickDispatcher
import java.util.Locale
import unnamed.LanguageEntity

class LanguageFragment : BaseDataBindingFragment<PreviewLayoutBinding2, LanguageNavigation>() {
    /**
     * Null until postInit resolves it. Set again by each list tap, and read by applyLanguage.
     */
    var selectedLanguage : LanguageEntity? = null

    /**
     * The fragment counts as the home screen only while CacheStore reports a first open.
     */
    override fun isHomeFragment(): Boolean = CacheStore.isFirstOpen


    override fun getLayoutId(): Int = R.layout.fragment_language

    override fun getViewModel(): LanguageNavigation = LanguageNavigation(this)

    override fun preInit() {
        // Only CHRISTMAS and HALLOWEEN get themed styling. Every other state takes the plain
        // light-status-bar branch, which also hides the Christmas views.
        when (BaseDataBindingFragment.getHolidayState()) {
            StateHoliday.CHRISTMAS -> {
                activity?.let { AppUtils2.makeActivityStatusBarTransparent(it) }
                binding.apply {
                    ivChismass.visible(true)
                    imageViewBackground.loadImage(resId = R.drawable.appbar_top_wth_stt_2025)
                    titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    // The params are cast to ConstraintLayout.LayoutParams and assigned back to
                    // titleText, so the view picks up the new start margin.
                    titleText.layoutParams = (titleText.layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginStart = resources.getDimensionPixelSize(R.dimen._34sdp)
                    }
                    ivBack.apply {
                        imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    }

                    activity?.let {
                        it.hideSystemBars()
                    }

                }
            }

            StateHoliday.HALLOWEEN -> {
                activity?.let { AppUtils2.makeActivityStatusBarTransparent(it) }
                binding.apply {
                    ivBackground.visible(true)
                    ivBackground.loadImage(resId = R.drawable.img_halloween_background_white)
                    titleText.setCompoundDrawablesWithIntrinsicBounds(
                        requireContext().getDrawable(R.drawable.ic_halloween_language), null, null, null
                    )
                    titleText.setTextColor(Color.parseColor("#8000C9"))
                }
            }

            else -> {
                // Only this branch shows tvSaveNormal. The holiday branches leave it as the layout
                // defines it.
                activity?.let { AppUtils2.setLightStatusBar(it) }
                binding.apply {
                    ivChismass.gone(true)
                    tvSaveNormal.visible(true)
                    imageViewBackground.gone(true)
                }
            }
        }
    }

    override fun initView() {
    }

    override fun postInit() {
        // Show native ad based on whether it's the first open
        if (CacheStore.isFirstOpen) {
            // The intro native ad is requested only on first open.
            NativeAdManager.nativeInstance.loadAd("Admob_Native_Intro", false, null)

        }

        // Get the selected language; fallback to defaults if null
        selectedLanguage = CacheStore.language ?: run {
            val context = requireContext()
            Language.provideLanguageList(context)
                .firstOrNull { it.locale == getCurrentLocale(context).language }
                ?: LanguageEntity(R.drawable.flag_eng, context.getString(R.string.lang_eng), "en")
        }


        // Load the language native ad using AdsHelper
        if (LocaleHelper.isNativeAbTestEnabled) {
            showNativeAdInContainer(
                adSpace = "Admob_Native_Language",
                adContainer = binding.layoutAds,
                containerHeight = R.layout.native_ads_language_04_07_24_ab_test
            )
        } else {
            showNativeAdInContainer(
                adSpace = "Admob_Native_Language",
                adContainer = binding.layoutAds,
                containerHeight = R.layout.native_ads_language_04_07_24
            )
        }



        // Show the back button only if it's not the first open
        binding.ivBack.visible(!CacheStore.isFirstOpen)

        // Back button click listener
        binding.ivBack.setSafeClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Saving applies the language and goes on to the onboarding (ClickDispatcher case 18).
        binding.topContainer.setOnClickListener(ClickDispatcher(this, 18))
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // A tap only stores the entity. Nothing is persisted or applied until applyLanguage
            // runs.
            setOnLanguageSelected { selectedLanguage = it }
        }
    }

    /** Lists the languages with the selected one checked; a tap hands the entry on and redraws. */
    private fun EpoxyRecyclerView.setOnLanguageSelected(onSelected: (LanguageEntity) -> Unit) {
        // withModels builds the list and keeps the callback, so each requestModelBuild runs this
        // block again.
        withModels {
            Language.provideLanguageList(context).forEach { entity ->
                ItemLanguageModel().apply {
                    // Each model's id is the locale code, so list entries should have distinct
                    // locale codes.
                    id(entity.locale)
                    flagRes = entity.iconRes
                    lang = entity.language
                    // The check state comes from selectedLanguage at build time. That is why a tap
                    // must rebuild the models to move the mark.
                    isChecked = entity.locale == selectedLanguage?.locale
                    isDefault = false
                    onCheckPress = View.OnClickListener {
                        onSelected(entity)
                        // The rebuild runs after onSelected has stored the new entity, so the list
                        // redraws with the new selection checked.
                        requestModelBuild()
                    }
                }.addTo(this)
            }
        }
    }

        override fun getScreenName(): String {
        return "open_screen_24"
    }
    /**
     * Must run after postInit has set selectedLanguage, because the locale is read with a non-null
     * assertion below.
     */
    fun applyLanguage() {
        // Save selected language
        CacheStore.storage.putObject("LANGUAGE_KEY", selectedLanguage)

        // Records the chosen locale code as a user property.
        AnalyticsTracker.setNonEmptyProperty(Prop.LanguageSelected, selectedLanguage?.locale)
        
        requireActivity().apply {
            // Change the locale based on selected language
            val locale = Locale(selectedLanguage!!.locale)
            AppUtils2.locale = locale
            this.getSharedPreferences("language_setting", Context.MODE_PRIVATE).edit()
                .putString("key_language", locale.language)
                .putString("key_country", locale.country).apply()
            // The resource configuration is rewritten only when the primary locale differs from
            // the chosen one.
            if (getPrimaryLocale(resources.configuration) != locale) {
                val oldLocale = getPrimaryLocale(resources.configuration)
                // Update the base configuration
                resources.configuration.setLocales(LocaleList(locale))
                resources.updateConfiguration(resources.configuration, resources.displayMetrics)

                // When the activity is a different object from LocaleHelper.appContext, the
                // application's resources get the same locale list. Both are then updated.
                if (this != LocaleHelper.appContext) {
                    LocaleHelper.appContext.resources.configuration.setLocales(LocaleList(locale))

                    LocaleHelper.appContext.resources.updateConfiguration(
                        LocaleHelper.appContext.resources.configuration,
                        LocaleHelper.appContext.resources.displayMetrics
                    )
                }
                // Ensuring default locales are set correctly
                LocaleList.setDefault(resources.configuration.locales)


            }
            // Recreate the activity to apply changes
            activity?.recreate()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
