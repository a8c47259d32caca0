// Stand-in for Google User Messaging Platform (UMP consent, not served by the registry): plain, no consent form is ever required.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    int getConsentStatus();
    boolean canRequestAds();
    boolean isConsentFormAvailable();
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);
    void reset();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }
}
