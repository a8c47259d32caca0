package com.calvofen.flash.call;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part for the app's Google Mobile Ads mediation adapter, under Robolectric (README: `mvn -B test
 * -Dtest=AdapterStart`): as the ads SDK does with a mediation configuration, it loads the adapter by its class name,
 * initializes it and asks it for a banner, an interstitial, a rewarded, an app-open and a native ad, with the server
 * value "parameter" (-Dadapter.parameter, default /0/flash-call-example), and prints each callback the adapter makes.
 * The ads stand-in fills no request. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterStart {
  private static final String ADAPTER_CLASS = "com.alvarel.admob_adapter.AdmobCustomEvent";

  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Adapter adapter = (Adapter) Class.forName(ADAPTER_CLASS).getDeclaredConstructor().newInstance();
    Bundle server = new Bundle();
    server.putString("parameter", System.getProperty("adapter.parameter", "/0/flash-call-example"));
    adapter.initialize(context, printing("initialize", InitializationCompleteCallback.class, null),
        List.of(new MediationConfiguration(server)));
    adapter.loadBannerAd(new MediationBannerAdConfiguration(context, server, AdSize.BANNER),
        printing("banner", MediationAdLoadCallback.class, MediationBannerAdCallback.class));
    adapter.loadInterstitialAd(new MediationInterstitialAdConfiguration(context, server),
        printing("interstitial", MediationAdLoadCallback.class, MediationInterstitialAdCallback.class));
    adapter.loadRewardedAd(new MediationRewardedAdConfiguration(context, server),
        printing("rewarded", MediationAdLoadCallback.class, MediationRewardedAdCallback.class));
    adapter.loadAppOpenAd(new MediationAppOpenAdConfiguration(context, server),
        printing("app open", MediationAdLoadCallback.class, MediationAppOpenAdCallback.class));
    adapter.loadNativeAd(new MediationNativeAdConfiguration(context, server),
        printing("native", MediationAdLoadCallback.class, MediationNativeAdCallback.class));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A callback that prints each call made to it; a load's onSuccess hands back one for the ad's own events. */
  @SuppressWarnings("unchecked")
  private static <T> T printing(String name, Class<T> type, Class<?> adCallbackType) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      System.out.println(name + ": " + method.getName() + (args == null ? "()" : Arrays.toString(args)));
      return method.getName().equals("onSuccess") ? printing(name, adCallbackType, null) : null;
    });
  }
}
