// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): plain, loads no ad, pays nothing.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    /** The reward of an ad that names none: nothing. */
    RewardItem DEFAULT_REWARD = new RewardItem() {
        public int getAmount() { return 0; }
        public String getType() { return ""; }
    };

    int getAmount();
    String getType();
}
