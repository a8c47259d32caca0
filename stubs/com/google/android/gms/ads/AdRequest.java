// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): plain, loads no ad, pays nothing.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {}

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, android.os.Bundle networkExtras) { return this; }
        public Builder setHttpTimeoutMillis(int millis) { return this; }
        public AdRequest build() { return new AdRequest(this); }
    }
}
