/*
 * Static helpers for building strings, summing sizes, creating billing results and bundles, and
 * reading binders from parcels. The helpers keep no state between calls and do not call each
 * other.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzdyl;
import com.google.android.gms.internal.ads.zzici;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.play_billing.zzgr;

public abstract class SdkHelpers {
    public static String joinParts(StringBuilder stringBuilder, String prefix, int number, String suffix) {
        // Appends to the caller's builder, so its earlier content stays. A builder holding "x",
        // with "a", 5 and "b", returns "xa5b".
        stringBuilder.append(prefix);
        stringBuilder.append(number);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static int sumStringLength(int value, int extra) {
        // Counts decimal characters, sign included. Value 123 with extra 4 gives 7, and -45 counts
        // as 3 characters.
        return String.valueOf(value).length() + extra;
    }

    public static int computeSizeSum(int value, int sizeA, int sizeB) {
        // Adds both sizes to the value from zzgr.zzz; int overflow wraps silently.
        return zzgr.zzz(value) + sizeA + sizeB;
    }

    public static int computeSizeSum4(int value, int sizeA, int sizeB, int sizeC) {
        return zzici.zzF(value) + sizeA + sizeB + sizeC;
    }

    public static int stringSizeSum(int base, String text) {
        // String.valueOf turns a null text into "null", which counts as 4. "abc" with base 2 gives
        // 5.
        return String.valueOf(text).length() + base;
    }

    public static BillingResult buildBillingResult(int responseCode, String debugMessage) {
        // A new builder is made on each call, so results never share state.
        BillingResult.Builder newBuilder = BillingResult.newBuilder();
        newBuilder.setResponseCode(responseCode);
        newBuilder.setDebugMessage(debugMessage);
        return newBuilder.build();
    }

    public static Bundle singleEntryBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    // Reads a strong binder as an object wrapper and recycles the parcel
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        // The binder is read before recycle, because a recycled parcel must not be read again.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    public static String concat(int length, int value, String suffix) {
        // length only sets the builder's initial capacity, not a limit. The suffix comes before
        // the value, so 16, 7 and "id" give "id7".
        return new StringBuilder(length).append(suffix).append(value).toString();
    }

    public static void reportWithTimestamp(String event, zzdyl tracker) {
        // The time is taken from zzt.zzk() at the moment of the call, not passed in.
        tracker.zzf(event, zzt.zzk().currentTimeMillis());
    }

    public static int computeSizeSum3(int value, int sizeA, int sizeB) {
        // Same sum as computeSizeSum4 but with one size fewer, using the same zzici.zzF.
        return zzici.zzF(value) + sizeA + sizeB;
    }

    public static int computeSizeSumAlt(int value, int sizeA, int sizeB) {
        // Same pattern as computeSizeSum, but the base size comes from zzpv.zzC.
        return zzpv.zzC(value) + sizeA + sizeB;
    }
}
