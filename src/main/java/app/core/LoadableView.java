/*
 * Interface for a view wrapper. It binds a target through a weak reference, exposes its View, and
 * sets the background and enabled state. It can also show or hide.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public interface LoadableView extends EmptyMarker6 {

    void bindTarget(Object screenContent, WeakReference weakReference, boolean z);

    View getView();

    void setBackgroundImage(Drawable drawable);

    void setEnabledState(boolean enabled);

    void hide();

    void show();
}
