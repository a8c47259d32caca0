// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): plain, loads no ad, pays nothing.
package com.google.android.gms.ads;

/** The activity a full-screen ad runs in. The stand-in never starts it. */
public final class AdActivity extends android.app.Activity {
}
