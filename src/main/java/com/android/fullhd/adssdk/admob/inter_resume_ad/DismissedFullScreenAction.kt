/*
 * When invoked, logs AnalyticsConstants.adDismissedEvent through the shared event logger, with
 * null as the second argument and the logger's default params.
 */
package com.android.fullhd.adssdk.admob.inter_resume_ad

import obrolix.AnalyticsConstants

internal object DismissedFullScreenAction: () -> Unit {
        override fun invoke() {
            AnalyticsConstants.eventLogger.let { logger ->
                logger.logEvent(AnalyticsConstants.adDismissedEvent, null, logger.defaultParams)
            }
        }
    }
