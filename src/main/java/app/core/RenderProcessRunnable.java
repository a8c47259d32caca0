/*
 * Carries a render-process client, its WebView and its render process so that one of two static
 * adapter callbacks can run later on whichever thread executes it. Mode 0 picks OooO0O0; any other
 * value picks OooO00o.
 */
package app.core;

import android.webkit.WebView;

import androidx.webkit.WebViewRenderProcess;
import androidx.webkit.WebViewRenderProcessClient;
import androidx.webkit.internal.WebViewRenderProcessClientAdapter;
import androidx.webkit.internal.WebViewRenderProcessImpl;

public final class RenderProcessRunnable implements Runnable {
   public final int mode;
   public final WebViewRenderProcessClient client;
   public final WebView webView;
   public final WebViewRenderProcess renderProcess;

   /**
    * Accepts the implementation type but stores it as the WebViewRenderProcess interface.
    */
   public RenderProcessRunnable(WebViewRenderProcessClient client, WebView webView, WebViewRenderProcessImpl renderProcess, int mode) {
      this.mode = mode;
      this.client = client;
      this.webView = webView;
      this.renderProcess = renderProcess;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         WebViewRenderProcessClientAdapter.OooO0O0(this.client, this.webView, this.renderProcess);
         break;
      default:
         WebViewRenderProcessClientAdapter.OooO00o(this.client, this.webView, this.renderProcess);
      }

   }
}
