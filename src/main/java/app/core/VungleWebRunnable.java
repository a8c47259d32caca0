/*
 * Runnable that calls one of three static VungleWebClient helpers with the stored client and
 * WebView. The kind fixed at construction picks the helper: 0 and 1 each select their own, and any
 * other value selects the third. Holding both references until run lets the call happen later.
 */
package app.core;

import android.webkit.WebView;

import com.vungle.ads.internal.ui.VungleWebClient;

public final class VungleWebRunnable implements Runnable {
    public final int kind;
    public final WebView webView;
    public final VungleWebClient client;

    public VungleWebRunnable(VungleWebClient client, WebView webView, int i) {
        this.kind = i;
        this.client = client;
        this.webView = webView;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (kind) {
            case 0:
                VungleWebClient.OooO0Oo(this.client, this.webView);
                return;
            case 1:
                VungleWebClient.OooO0OO(this.client, this.webView);
                return;
            default:
                VungleWebClient.OooO00o(this.client, this.webView);
                return;
        }
    }
}
