/*
 * Listener that forwards a consent form's dismissal to a static handler. It passes along the three
 * objects captured at construction plus the FormError received in the callback.
 */
package app.core;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissHandler implements ConsentForm.OnConsentFormDismissedListener {

    public final com.applovin.impl.privacy.cmp.a listener;
    public final com.applovin.impl.m0 activity;
    public final com.applovin.impl.privacy.cmp.a.a_2 params;

    public ConsentDismissHandler(
            com.applovin.impl.privacy.cmp.a listener,
            com.applovin.impl.m0 activity,
            com.applovin.impl.privacy.cmp.a.a_2 params) {
        this.listener = listener;
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        com.applovin.impl.privacy.cmp.a.OooO0oO(activity, params, listener, formError);
    }
}
