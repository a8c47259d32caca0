/*
 * Holds a WebView and a string until run, then passes both to a static p8 method: OooO0OO for mode
 * 0, OooO0Oo for any other mode.
 */
package app.core;

import android.webkit.WebView;

import com.applovin.impl.p8;

public final class WebViewScriptTask implements Runnable {
    public final int mode;
    public final WebView webView;
    public final String content;

    public WebViewScriptTask(WebView webView, String content, int mode) {
        this.mode = mode;
        this.webView = webView;
        this.content = content;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                p8.OooO0OO(this.webView, this.content);
                return;
            default:
                p8.OooO0Oo(this.webView, this.content);
                return;
        }
    }
}
