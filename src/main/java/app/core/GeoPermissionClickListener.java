/*
 * Dialog button listener for a geolocation permission prompt. It keeps the WebView permission
 * callback and the requesting origin, and on a click passes them, with the dialog and the button
 * index, to one of two static methods of com.inmobi.media.wa selected by mode.
 */
package app.core;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

public final class GeoPermissionClickListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;
    public final int mode;
    public GeoPermissionClickListener(GeolocationPermissions.Callback callback,String origin,int mode) {
        this.mode = mode;
        this.callback = callback;
        this.origin = origin;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Mode 0 calls a and every other mode calls b. The which argument is forwarded unchanged,
        // so the chosen method, not this listener, decides what each button means.
        switch (mode){
            case 0:
                com.inmobi.media.wa.a(callback,origin,dialog,which);
                break;
            default:
                com.inmobi.media.wa.b(callback,origin,dialog,which);
                break;
        }
    }
}
