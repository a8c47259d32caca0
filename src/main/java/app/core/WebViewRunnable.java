/*
 * Runnable that performs one action on the stored WebView, chosen by kind: kind 2 destroys it
 * directly, while kinds 0 and 1 and every other value pass it to static helpers in third-party SDK
 * packages.
 */
package app.core;

import android.webkit.WebView;

import com.applovin.impl.p8;

public final class WebViewRunnable implements Runnable {
    public final WebView webView;
    public final int kind;

    public WebViewRunnable(WebView webView, int i) {
        this.kind = i;
        this.webView = webView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.adview.a.OooO0O0(this.webView);
                return;
            case 1:
                com.inmobi.media.a2.a(this.webView);
                return;
            case 2:
                // After destroy the WebView must not be used again, so a runnable of this kind
                // should run once at most per view.
                this.webView.destroy();
                return;
            // Kinds other than 0 to 2 reach this helper.
            default:
                p8.OooO0O0(this.webView);
                return;
        }
    }
}
