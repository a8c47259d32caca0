/*
 * Static one-line wrappers around PackageManager and back-navigation calls from newer Android
 * APIs. The flag helpers build zero-valued PackageInfoFlags and ComponentInfoFlags that callers
 * pass back into the package lookups and provider resolution here. The package lookups throw
 * NameNotFoundException when the named package is absent, while provider resolution returns null
 * instead.
 */
package com.appsflyer.internal;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.inmobi.media.Z5;

public abstract class PackageInfoUtils {
    public static PackageInfo getAndroidPackageInfo(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo("android", packageInfoFlags);
    }

    public static PackageManager.ComponentInfoFlags getZeroComponentInfoFlags() {
        // A flag value of zero requests no optional info, so results carry only their default
        // fields.
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    public static PackageManager.PackageInfoFlags getZeroPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static ProviderInfo resolveHuaweiAppMarketProvider(PackageManager packageManager, PackageManager.ComponentInfoFlags componentInfoFlags) {
        return packageManager.resolveContentProvider("com.huawei.appmarket.commondata", componentInfoFlags);
    }

    public static OnBackInvokedCallback castToBackCallback(Object onBackInvokedCallback) {
        // Unchecked cast; anything that is not an OnBackInvokedCallback throws ClassCastException.
        return (OnBackInvokedCallback) onBackInvokedCallback;
    }

    public static Object getTelemetryControlInfo(Intent intent) {
        // Uses the typed getParcelableExtra overload, which returns null when the extra is absent.
        return intent.getParcelableExtra("lpTelemetryControlInfo", Z5.class);
    }

    public static void registerBackCallbackPriority(OnBackInvokedDispatcher onBackInvokedDispatcher, androidx.appcompat.app.OooO0O0 callback) {
        // The priority is higher than the 0 used below, so this callback is offered the back event
        // before default-priority callbacks.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static PackageInfo getVendingPackageInfo(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo("com.android.vending", packageInfoFlags);
    }

    public static void registerBackCallbackDefault(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        // Priority 0 places the callback among default callbacks, behind any registered at the
        // higher priority above. Among callbacks of equal priority, the most recently registered
        // is invoked first.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, onBackInvokedCallback);
    }
}
