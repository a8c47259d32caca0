/*
 * Abstract SurfaceView base that only forwards a context to its superclass.
 */
package app.core;

import android.content.Context;
import android.view.SurfaceView;

public abstract class BaseSurfaceView extends SurfaceView {
    public BaseSurfaceView(Context context) {
        super(context);
    }
}
