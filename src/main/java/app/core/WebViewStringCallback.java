/*
 * Value callback that hands each string it receives, including null, straight to WeiCpt.OooO0O0
 * with no other handling.
 */
package app.core;

import android.webkit.ValueCallback;

import com.mbridge.msdk.config.component.wei.WeiCpt;

public final class WebViewStringCallback implements ValueCallback<String> {

    @Override
    public final void onReceiveValue(String data) {
        WeiCpt.OooO0O0(data);
    }
}
