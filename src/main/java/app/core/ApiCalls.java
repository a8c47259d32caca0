/*
 * Groups static wrappers that each make one call to a newer Android platform API and return its
 * result unchanged. They cover an app-op check, layout-inspector property ids for text auto-size
 * and tint attributes, the dialer role, thumbnails, audio capture policy, saving styleable
 * attributes and binding a service with an executor. No wrapper checks the API level, so callers
 * must reach each one only on a platform version that has the called method.
 */
package app.core;

import android.app.AppOpsManager;

public abstract class ApiCalls {

    /**
     * Returns the app-op mode for the usage-stats op. The no-throw variant reports a uid that does
     * not match the package as an error mode instead of throwing.
     */
    public static int checkUsageStatsOp(
            AppOpsManager appOpsManager, int uid, String packageName) {
        return appOpsManager.unsafeCheckOpNoThrow("android:get_usage_stats", uid, packageName);
    }

    /**
     * PropertyMapper registers the named property against the attribute id and returns the int id
     * that the inspector later uses to read its value.
     */
    public static int mapAutoSizeMaxText(android.view.inspector.PropertyMapper propertyMapper,
            int resourceId) {
        return propertyMapper.mapInt("autoSizeMaxTextSize", resourceId);
    }

    public static int mapAutoSizeTextType(android.view.inspector.PropertyMapper propertyMapper,
            int resourceId, java.util.function.IntFunction autoSizeTextTypeFunction) {
        return propertyMapper.mapIntEnum("autoSizeTextType", resourceId, autoSizeTextTypeFunction);
    }

    public static android.content.Intent createDialerRoleIntent(android.app.role.RoleManager roleManager) {
        return roleManager.createRequestRoleIntent(android.app.role.RoleManager.ROLE_DIALER);
    }

    public static android.graphics.Bitmap loadThumbnail(android.content.ContentResolver resolver, android.net.Uri uri,
            android.util.Size size) throws java.io.IOException {
        // Passes no CancellationSignal, so a load cannot be cancelled once it starts, and I/O
        // failures surface as IOException.
        return resolver.loadThumbnail(uri, size, null);
    }

    public static void setAllowedCapturePolicy(android.media.AudioAttributes.Builder attrsBuilder, int capturePolicy) {
        attrsBuilder.setAllowedCapturePolicy(capturePolicy);
    }

    /**
     * Passes 0 as defStyleAttr and forwards the last argument as defStyleRes. The reversed variant
     * does the opposite, so picking the wrong one records the style in the wrong slot.
     */
    public static void saveStyleableAttributes(androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, android.content.Context context, int[] attrs, android.util.AttributeSet attributeSet, android.content.res.TypedArray typedArray, int defStyleRes) {
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, defStyleRes);
    }

    public static boolean isDialerRoleAvailable(android.app.role.RoleManager roleManager) {
        return roleManager.isRoleAvailable(android.app.role.RoleManager.ROLE_DIALER);
    }

    /**
     * Takes the connection before the flags, while Context.bindService expects flags and executor
     * first. Connection callbacks run on the given executor.
     */
    public static boolean bindServiceWithExecutor(android.content.Context context, android.content.Intent intent, android.content.ServiceConnection conn, int flags, java.util.concurrent.Executor executor) {
        return context.bindService(intent, flags, executor, conn);
    }

    public static int mapAutoSizeStepGranularity(android.view.inspector.PropertyMapper propertyMapper,
            int resourceId) {
        return propertyMapper.mapInt("autoSizeStepGranularity", resourceId);
    }

    public static void saveStyleableAttributesReversed(androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, android.content.Context context, int[] attrs, android.util.AttributeSet attributeSet, android.content.res.TypedArray typedArray, int defStyleAttr) {
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyleAttr, 0);
    }

    public static int mapAutoSizeMinText(android.view.inspector.PropertyMapper propertyMapper,
            int resourceId) {
        return propertyMapper.mapInt("autoSizeMinTextSize", resourceId);
    }

    public static boolean isDialerRoleHeld(android.app.role.RoleManager roleManager) {
        return roleManager.isRoleHeld(android.app.role.RoleManager.ROLE_DIALER);
    }

    /**
     * The tint and tint-mode mappers use mapObject, so each returns an id for an object-valued
     * property rather than an int.
     */
    public static int mapButtonTintMode(android.view.inspector.PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("buttonTintMode", resourceId);
    }

    public static int mapButtonTint(android.view.inspector.PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("buttonTint", resourceId);
    }

    public static int mapCheckMarkTint(android.view.inspector.PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("checkMarkTint", resourceId);
    }

    public static int mapTint(android.view.inspector.PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("tint", resourceId);
    }

    public static int mapCheckMarkTintMode(android.view.inspector.PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("checkMarkTintMode", resourceId);
    }

    public static int mapTintMode(android.view.inspector.PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("tintMode", resourceId);
    }
}
