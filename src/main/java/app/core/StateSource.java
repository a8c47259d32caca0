/*
 * Exposes an enabled flag, BlurKeyframes options and an untyped list of entries.
 */
package app.core;

import java.util.List;

public interface StateSource {
    boolean isEnabled();
    BlurKeyframes getOptions();
    List getEntries();
}
