/*
 * Builds the onboarding pager's pages. The current holiday state picks one of three sets, and each
 * set holds exactly three pages. Each page has its own bind function, which fills the title, body
 * text, indicator, image and button. On the first two pages the button moves the pager forward by
 * one and a native ad is shown in the container. On the last page the button reads get_started and
 * leaves onboarding through the fragment's navigator, and the ad container is hidden.
 */
package com.calvofen.flash.call.ui.on_board

import android.annotation.SuppressLint
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyController
import com.calvofen.flash.call.EpoxyItemOnboardingNewOldBindingModel
import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.StateHoliday
import com.calvofen.flash.call.base.BaseDataBindingFragment.Companion.getHolidayState
import com.calvofen.flash.call.utils.setSafeClickListener
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import app.core.PageIndicatorBinding
import com.calvofen.flash.call.utils.extensions.setTextGradient
import app.core.loadImageUrlOrRes
import obrolix.ClassDescriptorFactory.Companion.loadImage

/**
 * Holds the fragment and reads its binding, gradientColors, navigator and ad methods during
 * binding. Models must therefore be built only after the fragment's view binding exists.
 */
class OnboardingEpoxyController(
    private val fragment: OnBoardFragment
) : EpoxyController() {

    @SuppressLint("SetTextI18n")
    override fun buildModels() {
        // The holiday state is read on every build. Whichever branch runs, exactly three models
        // are added, so the adapter's itemCount is 3.
        when (getHolidayState()) {
            StateHoliday.CHRISTMAS -> {
                // The ids onboarding_1 to onboarding_3 repeat in every branch. The pager's items
                // keep the same ids whichever set is built; only the onBind lambda differs.
                EpoxyItemOnboardingNewOldBindingModel()
                    .id("onboarding_1")
                    .onBind { model, holder, position ->
                        bindChristmasFirstPage(fragment, model, holder, position)
                    }
                    .addTo(this@OnboardingEpoxyController)
                EpoxyItemOnboardingNewOldBindingModel()
                    .id("onboarding_2")
                    .onBind { model, holder, position ->
                        bindChristmasRingtonePage(fragment, model, holder, position)
                    }
                    .addTo(this@OnboardingEpoxyController)
                EpoxyItemOnboardingNewOldBindingModel()
                    .id("onboarding_3")
                    .onBind { model, holder, position ->
                        bindChristmasCustomizePage(fragment, model, holder, position)
                    }
                    .addTo(this@OnboardingEpoxyController)
            }

            StateHoliday.HALLOWEEN -> {
                EpoxyItemOnboardingNewOldBindingModel()
                    .id("onboarding_1")
                    .onBind { model, holder, position ->
                        bindAllCollectionsPage(fragment, model, holder, position)
                    }
                    .addTo(this@OnboardingEpoxyController)
                EpoxyItemOnboardingNewOldBindingModel()
                    .id("onboarding_2")
                    .onBind { model, holder, position ->
                        bindHalloweenRingtonePage(fragment, model, holder, position)
                    }
                    .addTo(this@OnboardingEpoxyController)
                EpoxyItemOnboardingNewOldBindingModel()
                    .id("onboarding_3")
                    .onBind { model, holder, position ->
                        bindHalloweenCustomizePage(fragment, model, holder, position)
                    }
                    .addTo(this@OnboardingEpoxyController)
            }

            else -> {
                EpoxyItemOnboardingNewOldBindingModel()
                    .id("onboarding_1")
                    .onBind { model, holder, position ->
                        bindDefaultFirstPage(fragment, model, holder, position)
                    }
                    .addTo(this@OnboardingEpoxyController)
                EpoxyItemOnboardingNewOldBindingModel()
                    .id("onboarding_2")
                    .onBind { model, holder, position ->
                        bindCustomButtonPage(fragment, model, holder, position)
                    }
                    .addTo(this@OnboardingEpoxyController)
                EpoxyItemOnboardingNewOldBindingModel()
                    .id("onboarding_3")
                    .onBind { model, holder, position ->
                        bindCustomizeEveryCallPage(fragment, model, holder, position)
                    }
                    .addTo(this@OnboardingEpoxyController)
            }
        }
    }

    /**
     * Every bind function follows this shape. If holder.dataBinding is not a PageIndicatorBinding,
     * the let block is skipped and the page is left without text, image or click handler. The
     * model and position parameters are not read; the indicator index is written as a literal
     * instead.
     */
    private fun bindAllCollectionsPage(fragment: OnBoardFragment, model: EpoxyItemOnboardingNewOldBindingModel, holder: DataBindingHolder, position: Int) {
        (holder.dataBinding as? PageIndicatorBinding)?.let { binding ->
            binding.thirdText.text = fragment.getString(R.string.all_of_collections_are_free)
            binding.thirdText.setTextGradient(fragment.gradientColors)
            binding.firstText.text = fragment.getString(R.string.you_re_about_to_get_the_most_outstanding_call_screen_themes_ringtones_flash_alert_modes_and_ads_can_make_that_possible)
            // The indicator count comes from the live adapter, or 0 if no adapter is attached.
            // With the three models built, this gives setCount(3), and setSelected(0) marks the
            // first dot.
            val pageCount = fragment.binding.viewPager.adapter?.itemCount ?: 0
            binding.pageIndicator.setCount(pageCount)
            binding.pageIndicator.setSelected(0)
            binding.secondText.text = fragment.getString(R.string.next)
            binding.secondImage.loadImage(resId = R.drawable.img_halloween_onboar_3)
            // The click moves the pager from index 0 to 1.
            binding.secondText.setSafeClickListener { advancePagerAllCollections(fragment) }
            binding.container.isVisible = true
            // The container is made visible before the ad call. The ad itself loads only the first
            // time this page binds, because showIntroNativeAd clears flagOne.
            fragment.showIntroNativeAd(binding.container)
        }
    }

    private fun bindHalloweenRingtonePage(fragment: OnBoardFragment, model: EpoxyItemOnboardingNewOldBindingModel, holder: DataBindingHolder, position: Int) {
        (holder.dataBinding as? PageIndicatorBinding)?.let { binding ->
            binding.thirdText.text = fragment.getString(R.string.ringtone_your_way)
            binding.thirdText.setTextGradient(fragment.gradientColors)
            binding.firstText.text = fragment.getString(R.string.show_your_halloween_vibe_with_ringtones_trending_sounds_or_your_own)
            val pageCount = fragment.binding.viewPager.adapter?.itemCount ?: 0
            binding.pageIndicator.setCount(pageCount)
            // Index 1 marks the middle dot of three.
            binding.pageIndicator.setSelected(1)
            binding.secondText.text = fragment.getString(R.string.next)
            binding.secondImage.loadImage(resId = R.drawable.img_halloween_onboar_1)
            binding.secondText.setSafeClickListener { advancePagerHalloweenRingtone(fragment) }
            binding.container.isVisible = true
            // This page uses the second ad method and flagTwo, so its ad is independent of the
            // first page's. Because of the fragment's offscreenPageLimit it can load while page 0
            // is still on screen.
            fragment.showIntroNativeAdSecond(binding.container)
        }
    }

    private fun bindHalloweenCustomizePage(fragment: OnBoardFragment, model: EpoxyItemOnboardingNewOldBindingModel, holder: DataBindingHolder, position: Int) {
        (holder.dataBinding as? PageIndicatorBinding)?.let { binding ->
            binding.thirdText.text = fragment.getString(R.string.make_every_call_stand_out)
            binding.thirdText.setTextGradient(fragment.gradientColors)
            binding.firstText.text = fragment.getString(R.string.customize_your_call_with_unique_designs_flash_effects)
            val pageCount = fragment.binding.viewPager.adapter?.itemCount ?: 0
            binding.pageIndicator.setCount(pageCount)
            // Index 2 marks the last of the three dots.
            binding.pageIndicator.setSelected(2)
            binding.secondText.text = fragment.getString(R.string.next)
            binding.secondImage.loadImage(resId = R.drawable.img_halloween_onboar_2)
            binding.secondText.setSafeClickListener { finishOnboardingHalloween(fragment) }
            // This second assignment overrides the next label set a few lines above, so the final
            // page's button shows get_started.
            binding.secondText.text = fragment.getString(R.string.get_started)
            // isInvisible hides the ad container but keeps its layout space, and no ad method is
            // called on the last page.
            binding.container.isInvisible = true
        }
    }

    /**
     * Reached only from the last Halloween page's button, and hands navigation to the fragment's
     * shared navigator.
     */
    private fun finishOnboardingHalloween(fragment: OnBoardFragment) {
        fragment.navigator.navigateFromOnBoard()
    }

    /**
     * Adds one to the current index with no upper bound check. It is only wired to page 1, so it
     * moves the pager from 1 to 2, which is the last index.
     */
    private fun advancePagerHalloweenRingtone(fragment: OnBoardFragment) {
        val pager = fragment.binding.viewPager
        pager.currentItem = pager.currentItem + 1
    }

    /**
     * Second default page. Unlike the holiday sets, the default pages never call setTextGradient
     * on the title.
     */
    private fun bindCustomButtonPage(fragment: OnBoardFragment, model: EpoxyItemOnboardingNewOldBindingModel, holder: DataBindingHolder, position: Int) {
        (holder.dataBinding as? PageIndicatorBinding)?.let { binding ->
            binding.thirdText.text = fragment.getString(R.string.custom_call_button_and_wallpaper)
            binding.firstText.text = fragment.getString(R.string.you_can_edit_the_call_button_and_wallpaper_as_you_like)
            // Same indicator rule as the other pages: 3 dots when three models are built, 0 when
            // the adapter is missing.
            val pageCount = fragment.binding.viewPager.adapter?.itemCount ?: 0
            binding.pageIndicator.setCount(pageCount)
            binding.pageIndicator.setSelected(1)
            binding.secondText.text = fragment.getString(R.string.next)
            binding.secondImage.loadImage(resId = R.drawable.img_onboard_3)
            binding.secondText.setSafeClickListener { advancePagerCustomButton(fragment) }
            binding.container.isVisible = true
            // Like every second page, it uses flagTwo, so rebinding after paging back shows no new
            // ad.
            fragment.showIntroNativeAdSecond(binding.container)
        }
    }

    /**
     * Wired only to the default set's second page, so the step goes from 1 to 2.
     */
    private fun advancePagerCustomButton(fragment: OnBoardFragment) {
        val pager = fragment.binding.viewPager
        pager.currentItem = pager.currentItem + 1
    }

    /**
     * Last default page: no gradient call, and the button text and container visibility follow the
     * same final-page pattern as the other sets.
     */
    private fun bindCustomizeEveryCallPage(fragment: OnBoardFragment, model: EpoxyItemOnboardingNewOldBindingModel, holder: DataBindingHolder, position: Int) {
        (holder.dataBinding as? PageIndicatorBinding)?.let { binding ->
            binding.thirdText.text = fragment.getString(R.string.customize_every_call_your_way)
            binding.firstText.text = fragment.getString(R.string.set_unique_themes_ringtones_and_styles_to_make_each_call_truly_yours)
            val pageCount = fragment.binding.viewPager.adapter?.itemCount ?: 0
            binding.pageIndicator.setCount(pageCount)
            binding.pageIndicator.setSelected(2)
            binding.secondText.text = fragment.getString(R.string.next)
            binding.secondImage.loadImage(resId = R.drawable.img_onboard_2)
            binding.secondText.setSafeClickListener { finishOnboardingCustomize(fragment) }
            // Overrides next, as on the other final pages.
            binding.secondText.text = fragment.getString(R.string.get_started)
            // No ad is requested here, so the invisible container keeps the page layout the same
            // height as the earlier pages.
            binding.container.isInvisible = true
        }
    }

    /**
     * The only exit from the default set; the first two pages only move the pager.
     */
    private fun finishOnboardingCustomize(fragment: OnBoardFragment) {
        fragment.navigator.navigateFromOnBoard()
    }


    /**
     * Wired to the Halloween first page, moving the pager from 0 to 1.
     */
    private fun advancePagerAllCollections(fragment: OnBoardFragment) {
        val pager = fragment.binding.viewPager
        pager.currentItem = pager.currentItem + 1
    }

    // --- Christmas pages ---------------------------------------------------

    private fun bindChristmasFirstPage(fragment: OnBoardFragment, model: EpoxyItemOnboardingNewOldBindingModel, holder: DataBindingHolder, position: Int) {
        (holder.dataBinding as? PageIndicatorBinding)?.let { binding ->
            binding.thirdText.setTextGradient(fragment.gradientColors)
            // On the Christmas pages the gradient is applied before the title text is set, while
            // the Halloween pages set the text first.
            binding.thirdText.text = fragment.getString(R.string.all_of_collections_are_free)
            binding.firstText.text = fragment.getString(R.string.you_re_about_to_get_the_most_outstanding_call_screen_themes_ringtones_flash_alert_modes_and_ads_can_make_that_possible)
            val pageCount = fragment.binding.viewPager.adapter?.itemCount ?: 0
            binding.pageIndicator.setCount(pageCount)
            binding.pageIndicator.setSelected(0)
            binding.secondText.text = fragment.getString(R.string.next)
            binding.secondImage.loadImage(resId = R.drawable.img_onboard_1_chrismas)
            binding.secondText.setSafeClickListener { advancePagerChristmasFirst(fragment) }
            // Only the Christmas pages load firstImage; the other sets leave it as the layout
            // provides it.
            binding.firstImage.loadImageUrlOrRes(
                resId = R.drawable.bg_medium_onboard_chrismas_2025
            )
            binding.container.isVisible = true
            // Shares flagOne with the other sets' first pages, so however the set is chosen, at
            // most one first-page ad is requested per fragment creation.
            fragment.showIntroNativeAd(binding.container)
        }
    }

    private fun bindChristmasRingtonePage(fragment: OnBoardFragment, model: EpoxyItemOnboardingNewOldBindingModel, holder: DataBindingHolder, position: Int) {
        (holder.dataBinding as? PageIndicatorBinding)?.let { binding ->
            binding.thirdText.setTextGradient(fragment.gradientColors)
            binding.thirdText.text = fragment.getString(R.string.ringtone_your_way)
            binding.firstText.text = fragment.getString(R.string.show_your_christmas_vibe_with_ringtones_trending_sounds_or_your_own)
            val pageCount = fragment.binding.viewPager.adapter?.itemCount ?: 0
            binding.pageIndicator.setCount(pageCount)
            binding.pageIndicator.setSelected(1)
            binding.secondText.text = fragment.getString(R.string.next)
            binding.secondImage.loadImage(resId = R.drawable.img_onboard_3_chrismas)
            binding.secondText.setSafeClickListener { advancePagerChristmasRingtone(fragment) }
            binding.firstImage.loadImageUrlOrRes(
                resId = R.drawable.bg_medium_onboard_chrismas_2025
            )
            binding.container.isVisible = true
            // Same second-page ad path as the other sets, using flagTwo.
            fragment.showIntroNativeAdSecond(binding.container)
        }
    }

    private fun bindChristmasCustomizePage(fragment: OnBoardFragment, model: EpoxyItemOnboardingNewOldBindingModel, holder: DataBindingHolder, position: Int) {
        (holder.dataBinding as? PageIndicatorBinding)?.let { binding ->
            binding.thirdText.setTextGradient(fragment.gradientColors)
            binding.thirdText.text = fragment.getString(R.string.make_every_call_stand_out)
            binding.firstText.text = fragment.getString(R.string.customize_your_call_with_unique_designs_flash_effects)
            val pageCount = fragment.binding.viewPager.adapter?.itemCount ?: 0
            binding.pageIndicator.setCount(pageCount)
            binding.pageIndicator.setSelected(2)
            binding.secondText.text = fragment.getString(R.string.next)
            binding.secondImage.loadImage(resId = R.drawable.img_onboard_2_chrismas)
            binding.secondText.setSafeClickListener { finishOnboardingChristmas(fragment) }
            // The button text ends as get_started, replacing the next label assigned earlier in
            // this function.
            binding.secondText.text = fragment.getString(R.string.get_started)
            binding.firstImage.loadImageUrlOrRes(
                resId = R.drawable.bg_medium_onboard_chrismas_2025
            )
            // Unlike the first two Christmas pages, the container is hidden, though the background
            // image is still loaded.
            binding.container.isInvisible = true
        }
    }

    /**
     * Leaves onboarding from the last Christmas page through the fragment's navigator.
     */
    private fun finishOnboardingChristmas(fragment: OnBoardFragment) {
        fragment.navigator.navigateFromOnBoard()
    }

    /**
     * Moves the pager from page 0 to page 1 of the Christmas set.
     */
    private fun advancePagerChristmasFirst(fragment: OnBoardFragment) {
        val pager = fragment.binding.viewPager
        pager.currentItem = pager.currentItem + 1
    }

    /**
     * Moves the pager from page 1 to the final Christmas page at index 2.
     */
    private fun advancePagerChristmasRingtone(fragment: OnBoardFragment) {
        val pager = fragment.binding.viewPager
        pager.currentItem = pager.currentItem + 1
    }

    // --- Default pages -----------------------------------------------------

    private fun bindDefaultFirstPage(fragment: OnBoardFragment, model: EpoxyItemOnboardingNewOldBindingModel, holder: DataBindingHolder, position: Int) {
        (holder.dataBinding as? PageIndicatorBinding)?.let { binding ->
            binding.thirdText.text = fragment.getString(R.string.all_of_collections_are_free)
            binding.firstText.text = fragment.getString(R.string.you_re_about_to_get_the_most_outstanding_call_screen_themes_ringtones_flash_alert_modes_and_ads_can_make_that_possible)
            val pageCount = fragment.binding.viewPager.adapter?.itemCount ?: 0
            binding.pageIndicator.setCount(pageCount)
            binding.pageIndicator.setSelected(0)
            binding.secondText.text = fragment.getString(R.string.next)
            // Uses the plain default image, with no gradient and no firstImage background.
            binding.secondImage.loadImage(resId = R.drawable.img_onboard_1)
            binding.secondText.setSafeClickListener { advancePagerDefaultFirst(fragment) }
            binding.container.isVisible = true
            fragment.showIntroNativeAd(binding.container)
        }
    }

    /**
     * Used only by the default first page, so the step always goes from index 0 to 1.
     */
    private fun advancePagerDefaultFirst(fragment: OnBoardFragment) {
        val pager = fragment.binding.viewPager
        pager.currentItem = pager.currentItem + 1
    }
}
