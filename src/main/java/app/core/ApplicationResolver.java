/*
 * Resolves the Application from the Context held in a TaggedHandler's value and fails through
 * requireProvidesNonNull when none is found.
 */
package app.core;

import android.app.Application;
import android.content.Context;

public abstract class ApplicationResolver implements ExtendedListener {
    public static Application getApplication(TaggedHandler taggedHandler) {
        Application application = AppUtils2.findApplication((Context) taggedHandler.value);
        CommonUtils.requireProvidesNonNull(application);
        return application;
    }
}
