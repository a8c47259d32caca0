/*
 * Static Android helpers for cleaning up files, reading app metadata, resolving intents and
 * checking which process is running. clearAppCache builds its paths from the context held by
 * Recovery and passes them to the recursive deleteDirectory. The other public methods each take a
 * Context from the caller and query PackageManager or ActivityManager. The methods share no state
 * apart from the DEFAULT_HELPER constant.
 */
package app.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.zxy.recovery.core.Recovery;

import java.io.File;
import java.util.List;

public abstract class AppUtils {

    public static final ThreadLocalFactory DEFAULT_HELPER = new ThreadLocalFactory(0);

    /**
     * Removes files depth-first and leaves the directories themselves in place. Null, missing or
     * non-directory input does nothing.
     */
    public static void deleteDirectory(File file) {
        if (file != null && file.isDirectory() && file.exists()) {
            File[] listFiles = file.listFiles();
            for (File file2 : listFiles) {
                if (file2 != null) {
                    if (file2.isFile() && file2.exists()) {
                        file2.delete();
                        file2.getName();
                        Logger.log();
                    } else if (file2.isDirectory() && file2.exists()) {
                        deleteDirectory(file2);
                    }
                }
            }
        }
    }

    public static void clearAppCache() {
        StringBuilder sb = new StringBuilder();
        String str = File.separator;
        // Builds /data/data/<package> with the platform separator, which is the app's private data
        // directory, so its files are cleared.
        StringHelpers.appendAll(sb, str, "data", str, "data");
        sb.append(str);
        sb.append(Recovery.getInstance().getContext().getPackageName());
        deleteDirectory(new File(sb.toString()));
        File file = null;
        // External storage is touched only when its state is "mounted". The parent of the external
        // cache directory is the package's own external storage directory, so its files are
        // cleared as well.
        File externalCacheDir = "mounted".equals(Environment.getExternalStorageState()) ? Recovery.getInstance().getContext().getExternalCacheDir() : null;
        if (externalCacheDir != null) {
            file = externalCacheDir.getParentFile();
        }
        // If storage is not mounted or has no cache directory, file stays null and deleteDirectory
        // returns at once.
        deleteDirectory(file);
    }


    /**
     * Switches to the application context so that an Activity or Service context gives the same
     * label.
     */
    public static String getAppName(Context context) {
        if (!(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        ApplicationInfo applicationInfo = null;
        PackageManager packageManager = null;
        try {
            packageManager = context.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException unused) {
        }
        CharSequence applicationLabel = packageManager.getApplicationLabel(applicationInfo);
        return applicationLabel == null ? "" : (String) applicationLabel;
    }

    public static boolean canResolveIntent(Context context, Intent intent) {
        // A null context gives false. 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only
        // activities that accept the default category count.
        return context != null && context.getApplicationContext().getPackageManager().queryIntentActivities(intent, 65536).size() > 0;
    }

    // Function to check if the app is running in the main process
    public static boolean isMainProcess(Context context) {
        // A process matches when its pid is this process and its name equals the package name,
        // which is the default name of the main process. Secondary processes with a suffixed name
        // fail the name check.
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
            String packageName = context.getPackageName();
            int pid = android.os.Process.myPid();

            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                if (processInfo.pid == pid && packageName.equals(processInfo.processName)) {
                    return true; // App is running in the main process
                }
            }
        } catch (Exception e) {
            // Any failure, including a null process list, is printed and reported as not the main
            // process.
            e.printStackTrace();
        }

        return false; // App is not running in the main process
    }
}
