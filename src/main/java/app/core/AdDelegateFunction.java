/*
 * Adapts one of several static methods of com.applovin.impl.sdk.ad.b to the single-method Function
 * interface, so one class can stand in for many callbacks. The id given at construction picks the
 * method, and each call passes the stored ad object along with the argument.
 */
package app.core;

import androidx.arch.core.util.Function;

import org.json.JSONArray;

public final class AdDelegateFunction implements Function {
    public final com.applovin.impl.sdk.ad.b ad;
    public final int initId;

    public AdDelegateFunction(com.applovin.impl.sdk.ad.b bVar, int i) {
        this.initId = i;
        this.ad = bVar;
    }

    @Override
    public final Object apply(Object obj) {
        // Ids 0 to 10 each pick a fixed method, and any other id, negative or above 10, falls to
        // the default branch. An argument of the wrong type makes the cast throw
        // ClassCastException.
        switch (this.initId) {
            case 0:
                return com.applovin.impl.sdk.ad.b.OooOOO(this.ad, (com.applovin.impl.j5) obj);
            case 1:
                return com.applovin.impl.sdk.ad.b.OooO0O0(this.ad, (com.applovin.impl.j5) obj);
            case 2:
                return com.applovin.impl.sdk.ad.b.OooOO0(this.ad, (com.applovin.impl.j5) obj);
            case 3:
                return com.applovin.impl.sdk.ad.b.OooOOO0(this.ad, (com.applovin.impl.j5) obj);
            case 4:
                return com.applovin.impl.sdk.ad.b.OooOO0o(this.ad, (com.applovin.impl.j5) obj);
            case 5:
                return com.applovin.impl.sdk.ad.b.OooO0oO(this.ad, (com.applovin.impl.j5) obj);
            case 6:
                // This is the only branch that expects a JSONArray; every other branch casts the
                // argument to com.applovin.impl.j5.
                return com.applovin.impl.sdk.ad.b.OooOO0O(this.ad, (JSONArray) obj);
            case 7:
                return com.applovin.impl.sdk.ad.b.OooOOo(this.ad, (com.applovin.impl.j5) obj);
            case 8:
                return com.applovin.impl.sdk.ad.b.OooO0oo(this.ad, (com.applovin.impl.j5) obj);
            case 9:
                return com.applovin.impl.sdk.ad.b.OooO(this.ad, (com.applovin.impl.j5) obj);
            case 10:
                return com.applovin.impl.sdk.ad.b.OooOOo0(this.ad, (com.applovin.impl.j5) obj);
            default:
                return com.applovin.impl.sdk.ad.b.OooOOOO(this.ad, (com.applovin.impl.j5) obj);
        }
    }
}
