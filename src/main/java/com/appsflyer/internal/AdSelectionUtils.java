/*
 * Static helpers that build Android ad-selection objects: a fresh AdSelectionConfig builder, and a
 * ReportImpressionRequest that pairs an ad-selection id with its config.
 */
package com.appsflyer.internal;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class AdSelectionUtils {
    public static AdSelectionConfig.Builder newAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }

    public static ReportImpressionRequest newReportImpressionRequest(long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }

    /**
     * Has no body, so calling it has no effect.
     */
    public static void noOp() {
    }
}
