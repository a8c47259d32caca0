/*
 * Dialog button listener tied to a JsResult: a click forwards the result, the dialog and the
 * pressed button to a, b or c of wa, chosen by variant.
 */
package app.core;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final JsResult jsResult;

    public JsResultClickListener(JsResult jsResult, int variant) {
        this.variant = variant;
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Variant 0 calls a, 1 calls b, and any other value calls c.
        switch (this.variant) {
            case 0:
                com.inmobi.media.wa.a(this.jsResult, dialog, which);
                return;
            case 1:
                com.inmobi.media.wa.b(this.jsResult, dialog, which);
                return;
            default:
                com.inmobi.media.wa.c(this.jsResult, dialog, which);
        }
    }
}
