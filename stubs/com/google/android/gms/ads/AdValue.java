// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): plain, loads no ad, pays nothing.
package com.google.android.gms.ads;

/** A paid value. The stand-in pays nothing, so none is ever made. */
public final class AdValue {
    public static final int PRECISION_UNKNOWN = 0;
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    private AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() { return precisionType; }
    public String getCurrencyCode() { return currencyCode; }
    public long getValueMicros() { return valueMicros; }
}
