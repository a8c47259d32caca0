/*
 * A list-change listener that can also supply an android Path.
 */
package app.core;

import android.graphics.Path;

public interface PathProvider extends ListChangeListener {
    Path getPath();
}
