/*
 * Static wrappers, one framework call each, over APIs added in API level 30 and later: system-bar
 * behavior and appearance, historical process exit reasons and SDK extension versions.
 */
package app.core;

import android.app.ActivityManager;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SystemHelper {
    public static void setSwipeTransientBars(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
    public static void setLightSystemBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    /**
     * A zero value under the light-status-bars mask clears just that bit. Other appearance flags,
     * including the navigation bar's, stay as they were.
     */
    public static void clearLightSystemBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static List getExitReasons(ActivityManager manager, String packageName, int maxNum) {
        // A pid of 0 means no pid filter, so exit records for every process of the package are
        // returned, up to maxNum.
        return manager.getHistoricalProcessExitReasons(packageName, 0, maxNum);
    }

    public static int getSdkExtension31Version() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static int getSdkExtension34Version() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.UPSIDE_DOWN_CAKE);
    }
}
