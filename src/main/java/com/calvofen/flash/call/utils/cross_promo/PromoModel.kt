/*
 * Holds one cross-promotion entry: text fields, icon and video URLs, contact email, two timing
 * values, an action link and an ad-choice flag.
 */
package com.calvofen.flash.call.utils.cross_promo

import androidx.annotation.Keep

@Keep
data class PromoModel(
    val title: String,
    val description: String,
    val cta: String,
    val iconUrl: String,
    val videoUrl: String,
    val publishedHeader: String,
    val publishedBody: String,
    val contactEmail: String,
    val timeMsCountDown: Long,
    val timeDelayShowClose: Long,
    val linkAction: String,
    val isShowAdChoice: Boolean
)
