/*
 * Receives the consent library's callbacks for an info update failure, a form load success and a
 * form load failure. It forwards each one, together with the stored manager and listener, to its
 * own static method on a. One instance can be registered for all three listener roles.
 */
package app.core;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormCallbacks implements ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {

    public final com.applovin.impl.privacy.cmp.a manager;
    public final com.applovin.impl.privacy.cmp.a.a_2 listener;

    public ConsentFormCallbacks(com.applovin.impl.privacy.cmp.a manager, com.applovin.impl.privacy.cmp.a.a_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    /**
     * A form load failure goes to OooO00o. An info update failure goes to OooO0oo instead, so the
     * caller can tell the two error sources apart.
     */
    @Override
    public void onConsentFormLoadFailure(FormError error) {
        com.applovin.impl.privacy.cmp.a.OooO00o(this.manager, this.listener, error);
    }

    /**
     * A loaded form is passed on unchanged with the same manager and listener pair.
     */
    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        com.applovin.impl.privacy.cmp.a.OooO0Oo(this.manager, this.listener, form);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public void onConsentInfoUpdateFailure(FormError error) {
        com.applovin.impl.privacy.cmp.a.OooO0oo(this.manager, this.listener, error);
    }
}
