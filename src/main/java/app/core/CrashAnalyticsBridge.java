/*
 * Single adapter that lets one AnalyticsDeferredProxy serve three Firebase Crashlytics roles:
 * breadcrumb source, analytics event logger and handler for a deferred provider. Each interface
 * method passes its arguments unchanged to a static method on the proxy class, with the stored
 * proxy first, so all state is kept in that proxy.
 */
package app.core;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CrashAnalyticsBridge implements BreadcrumbSource, AnalyticsEventLogger, Deferred.DeferredHandler {
    public final AnalyticsDeferredProxy proxy;

    public CrashAnalyticsBridge(AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.proxy = analyticsDeferredProxy;
    }

    @Override //  com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource 
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.OooO0OO(this.proxy, breadcrumbHandler);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Invoked by Deferred when the provider becomes available, after which handling of it
        // belongs to the proxy.
        AnalyticsDeferredProxy.OooO00o(this.proxy, provider);
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public final void logEvent(String str, Bundle bundle) {
        // Event name and bundle go through as given; this class neither filters nor copies them.
        AnalyticsDeferredProxy.OooO0O0(this.proxy, str, bundle);
    }
}
