/*
 * Static helpers for a player screen: setting system UI flags on a view group, formatting
 * milliseconds as minutes and seconds, and turning a position into a clamped percentage.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public abstract class PlayerUtils {
  /**
   * Read once when the class loads; setSystemUi branches on it.
   */
  public static final int sdkVersion = Build.VERSION.SDK_INT;

  /**
   * A null group is ignored. showSystemUi true clears all flags; false sets flags chosen by the
   * running API level.
   */
  public static void setSystemUi(ViewGroup viewGroup, boolean showSystemUi) {
    if (viewGroup != null) {
      if (showSystemUi) {
        viewGroup.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
      } else if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
        viewGroup.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
      } else if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
        viewGroup.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE);
      } else {
        viewGroup.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
      }
    }
  }

  // Returns duration format
  public static String formatDuration(long millis) {
    StringBuilder sb = new StringBuilder();
    // Minutes do not wrap at an hour, and seconds come to millis % 60000 / 1000; for 3725000 ms
    // this gives 62 and 5, so the result is 62:05.
    long minute = (millis / 60000);
    long second = (millis % 3600000 % 60000 / 1000);
    if (minute >= 10) {
      sb.append(minute);
    } else if (minute > 0) {
      sb.append(0).append(minute);
    } else {
      sb.append("00");
    }
    sb.append(":");
    if (second >= 10) {
      sb.append(second);
    } else if (second > 0) {
      sb.append(0).append(second);
    } else {
      sb.append("00");
    }
    return sb.toString();
  }

  // Returns percentage
  public static int percent(long current, long max) {
    int p = 0;
    if (max > 0) {
      // For current 50 and max 200 this gives 0.25 × 100 = 25; the clamp keeps a current above max
      // at 100 and a negative one at 0.
      p = (int) ((current * 1.0 / max) * 100);
    }
    return Math.min(Math.max(0, p), 100);
  }

}
