// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): plain, loads no ad, pays nothing.
package com.google.android.gms.ads;

public class AdapterResponseInfo {
    public String getAdapterClassName() { return ""; }
    public String getAdSourceName() { return ""; }
    public String getAdSourceId() { return ""; }
    public String getAdSourceInstanceName() { return ""; }
    public String getAdSourceInstanceId() { return ""; }
    public long getLatencyMillis() { return 0; }
    public AdError getAdError() { return null; }
}
