/*
 * Static wrappers over Android calls that need API level 29 or later. They register named layout
 * properties with a view-inspector PropertyMapper and return the ids it assigns. They also check
 * and request the call-screening role through RoleManager, and stop the system enforcing
 * status-bar contrast on a Window. Callers must check the SDK level before calling any of them.
 */
package app.core;

import android.app.role.RoleManager;
import android.content.Intent;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class ApiCompat {
    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", 16843046);
    }

    /**
     * Unlike the other mappers, the attribute id for divider comes from the caller.
     */
    public static int mapDivider(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("divider", i);
    }

    /**
     * intFunction turns each stored orientation value into the name the inspector shows.
     */
    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        return propertyMapper.mapIntEnum("orientation", 16842948, intFunction);
    }

    public static Intent createCallScreeningRoleIntent(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent("android.app.role.CALL_SCREENING");
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static boolean isCallScreeningRoleAvailable(RoleManager roleManager) {
        return roleManager.isRoleAvailable("android.app.role.CALL_SCREENING");
    }

    public static boolean isCallScreeningRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld("android.app.role.CALL_SCREENING");
    }

    public static int mapGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", 16842927);
    }

    public static int mapWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", 16843048);
    }
}
