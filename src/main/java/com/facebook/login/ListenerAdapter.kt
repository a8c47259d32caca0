/*
 * Adapts one object to several listener interfaces by storing four untyped slots and casting them,
 * when a call arrives, to the types its target function expects. Callers must fill the slots in
 * the order that the triggered method reads them. A slot of the wrong type makes that method throw
 * a ClassCastException.
 */
package com.facebook.login

import android.app.Activity
import android.os.Bundle
import com.android.fullhd.adssdk.model.AdModel
import com.applovin.impl.l2
import com.applovin.impl.m0
import com.applovin.impl.n
import com.applovin.impl.o
import com.applovin.impl.privacy.cmp.a
import com.applovin.impl.sdk.ad.b
import com.applovin.impl.sdk.d
import com.applovin.impl.sdk.e
import com.applovin.impl.sdk.l
import com.applovin.impl.t2
import com.applovin.impl.u
import com.applovin.impl.u2
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.facebook.LoginStatusCallback
import com.facebook.internal.PlatformServiceClient
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import app.core.AdEventListener
import app.core.AdRevenueUtils

/**
 * Holds four captured values and forwards each listener callback to its handler.
 */
class ListenerAdapter(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : PlatformServiceClient.CompletedListener,
    OnPaidEventListener,
    UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    d.c,
    com.applovin.impl.d.b,
    u2.a {

    /**
     * Reorders the arguments so that first holds loginManager, second holds str2, third holds
     * logger and fourth holds callback, which matches the casts in completed.
     */
    constructor(loginManager: String, logger: LoginLogger, callback: LoginStatusCallback, str2: String) : this(
        loginManager,
        str2,
        logger,
        callback,
    )

    override fun a(activity: Activity?) {
        // The slots are passed in stored order, followed by the activity cast to
        // MaxDebuggerAdUnitDetailActivity.
        com.applovin.impl.l.OooO0O0(
            this.first as t2?,
            this.second as n?,
            this.third as o?,
            this.fourth as l?,
            activity as MaxDebuggerAdUnitDetailActivity?,
        )
    }

    override fun a(item: l2?, data: t2?) {
        com.applovin.impl.l.OooO00o(
            this.first as com.applovin.impl.l?,
            this.second as l?,
            this.third as n?,
            this.fourth as o?,
            item,
            data,
        )
    }

    override fun a(ad: b?, text: String?) {
        e.OooO00o(
            this.first as e?,
            this.second as e.a?,
            this.third as d.a?,
            this.fourth as u?,
            ad,
            text,
        )
    }

    override fun completed(bundle: Bundle?) {
        // These casts are non-null, so the call throws if any of the four slots is null.
        LoginManager.OooO0OO(
            this.first as String,
            this.third as LoginLogger,
            this.fourth as LoginStatusCallback,
            this.second as String,
            bundle,
        )
    }

    override fun onConsentFormLoadSuccess(consentForm: ConsentForm?) {
        a.OooO0o0(
            this.first as a?,
            this.second as a.a_2?,
            this.third as FormError?,
            this.fourth as m0?,
            consentForm,
        )
    }

    override fun onPaidEvent(adValue: AdValue) {
        // Takes the response info from the banner view stored in second and labels the revenue
        // bundle with the format "Banner".
        val responseInfo = (this.second as AdView).responseInfo
        val adUnitId = this.first as String
        val bundle = AdRevenueUtils.buildPaidEventBundle(adValue, adUnitId, "Banner", responseInfo)
        val listener = this.third as AdEventListener?
        listener?.onAdPaidValueListener(this.fourth as AdModel, adUnitId, bundle)
    }
}
