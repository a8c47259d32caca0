// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): plain, loads no ad, pays nothing.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    public Map<String, AdapterStatus> getAdapterStatusMap() { return Collections.emptyMap(); }
}
