package app.core

import android.content.Context
import com.calvofen.flash.call.utils.MMKVUtils
import com.calvofen.flash.call.utils.RateFeedbackUtils

/**
 * Records a rating given in the rate dialog, as RateFeedbackUtils.showRate's callback does: the
 * user counts as rated, and five stars (which open the store) mark the store as opened.
 */
object RateUsHelper {
    fun rateUs(context: Context, star: Int, onDone: () -> Unit) {
        MMKVUtils.setUserRate()
        if (star == 5) RateFeedbackUtils.setOpenedStoreOrFeedback(true)
        onDone()
    }
}
