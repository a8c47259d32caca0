/*
 * Runnable that carries the arguments for one of two static MediationServiceImpl calls and makes
 * that call when run. Each constructor fixes kind and stores its arguments in shared Object-typed
 * fields. run then casts those fields back to the types that same constructor took, so what each
 * field means depends on kind.
 */
package app.core;

import android.app.Activity;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;

import java.util.Map;

public final class MediationTask implements Runnable {
    public final int kind;
    public final MediationServiceImpl service;
    /**
     * For kind 0 this is the e3 ad, and for kind 1 the placement string.
     */
    public final Object payload;
    public final com.applovin.impl.mediation.h adapter;
    public final Activity activity;
    public final com.applovin.impl.mediation.ads.a.a_2 listener;
    /**
     * For kind 0 this is the first map, and for kind 1 the adapter parameters. extraParameters
     * likewise holds the second map for kind 0 and the a3 response for kind 1.
     */
    public final Object parameters;
    public final Object extraParameters;

    public MediationTask(MediationServiceImpl service, com.applovin.impl.e3 ad, com.applovin.impl.mediation.h adapter, Activity activity, com.applovin.impl.mediation.ads.a.a_2 listener, Map parameters, Map extraParameters) {
        this.kind = 0;
        this.service = service;
        this.payload = ad;
        this.adapter = adapter;
        this.activity = activity;
        this.listener = listener;
        this.parameters = parameters;
        this.extraParameters = extraParameters;
    }

    public MediationTask(MediationServiceImpl service, com.applovin.impl.mediation.h adapter, String placement, MaxAdapterParametersImpl adapterParameters, com.applovin.impl.a3 response, Activity activity, com.applovin.impl.mediation.ads.a.a_2 listener) {
        this.kind = 1;
        this.service = service;
        this.adapter = adapter;
        this.payload = placement;
        this.parameters = adapterParameters;
        this.extraParameters = response;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // kind is final and set only by the two constructors, so the casts below always match the
        // types that were stored.
        switch (this.kind) {
            case 0:
                MediationServiceImpl.OooO00o(this.service, (com.applovin.impl.e3) this.payload, this.adapter, this.activity, this.listener, (Map) this.parameters, (Map) this.extraParameters);
                return;
            default:
                MediationServiceImpl.OooO0OO(this.service, this.adapter, (String) this.payload, (MaxAdapterParametersImpl) this.parameters, (com.applovin.impl.a3) this.extraParameters, this.activity, this.listener);
                return;
        }
    }
}
