/*
 * Subclasses must supply onClick and onLongClick, because this declares both listeners.
 */
package app.core;

import android.view.View;

public abstract class ClickAndLongClickListener implements View.OnClickListener, View.OnLongClickListener {
}
