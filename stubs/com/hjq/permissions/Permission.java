// Stand-in for com.hjq.permissions.Permission of XXPermissions (not served by the registry): the permission names
// the app asks for, which are Android's own.
package com.hjq.permissions;

public final class Permission {
    public static final String CALL_PHONE = "android.permission.CALL_PHONE";
    public static final String READ_CONTACTS = "android.permission.READ_CONTACTS";
    public static final String READ_PHONE_NUMBERS = "android.permission.READ_PHONE_NUMBERS";
    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
    public static final String WRITE_CONTACTS = "android.permission.WRITE_CONTACTS";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
