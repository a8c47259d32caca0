// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): plain, loads no ad, pays nothing.
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getResponseId() { return null; }
    public String getMediationAdapterClassName() { return null; }
    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return null; }
    public java.util.List<AdapterResponseInfo> getAdapterResponses() { return java.util.Collections.emptyList(); }
    public android.os.Bundle getResponseExtras() { return new android.os.Bundle(); }
}
