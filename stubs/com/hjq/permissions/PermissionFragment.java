// Part of the stand-in for XXPermissions (not served by the registry): a view-less fragment that asks Android for
// the runtime permissions, hands the answer to the callback and then removes itself.
package com.hjq.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 1024;

    private String[] permissions;
    private OnPermissionCallback callback;

    static PermissionFragment of(String[] permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated without its request (the process was restarted): nothing is waiting for an answer.
        if (permissions == null) {
            remove();
            return;
        }
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
        if (requestCode != REQUEST_CODE) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (int i = 0; i < names.length; i++) {
            if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(names[i]);
            } else {
                denied.add(names[i]);
                doNotAskAgain |= !shouldShowRequestPermissionRationale(names[i]);
            }
        }
        OnPermissionCallback answer = callback;
        remove();
        if (answer == null) return;
        if (!granted.isEmpty()) answer.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) answer.onDenied(denied, doNotAskAgain);
    }

    private void remove() {
        callback = null;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
