// Stand-in for com.hjq.permissions.XXPermissions (not served by the registry): checks runtime permissions with
// ContextCompat, asks for the missing ones through a view-less fragment and opens the settings page of a permission.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final Fragment fragment;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context, null);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireContext(), fragment);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public XXPermissions permission(String[] permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /** Answers at once when all are granted; otherwise asks Android and answers when the user has chosen. */
    public void request(OnPermissionCallback callback) {
        String[] names = permissions.toArray(new String[0]);
        if (isGranted(context, names)) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        FragmentManager manager;
        if (fragment != null) {
            manager = fragment.getChildFragmentManager();
        } else {
            FragmentActivity activity = findActivity(context);
            if (activity == null) {
                throw new IllegalArgumentException("The context of a permission request must be a FragmentActivity");
            }
            manager = activity.getSupportFragmentManager();
        }
        // Each missing permission, the overlay one included, goes to requestPermissions here,
        // while the library sends special permissions to their settings pages instead.
        manager.beginTransaction().add(PermissionFragment.of(names, callback), null).commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            // Only the overlay permission is special here, while the library also checks other
            // special permissions, such as all-files access, through their settings rather than
            // checkSelfPermission.
            if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
                if (!Settings.canDrawOverlays(context)) return false;
            } else if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens the settings page of the first permission (the overlay page, or else the app's details page). */
    public static void startPermissionActivity(Context context, String[] permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        // The library also picks its own page for other special permissions.
        Intent intent = permissions.length > 0 && "android.permission.SYSTEM_ALERT_WINDOW".equals(permissions[0])
                ? new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
