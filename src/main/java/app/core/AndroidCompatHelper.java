/*
 * Static one-line wrappers over platform view-inspection, accessibility and TLS socket calls; the
 * methods share no state and may be called in any order.
 */
package app.core;

import android.graphics.Region;
import android.net.ssl.SSLSockets;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.Map;

import javax.net.ssl.SSLSocket;

public abstract class AndroidCompatHelper {

    /**
     * mapObject registers the named property with the inspector's mapper and returns the id under
     * which its value is later written; the other tint mappers work the same way with their own
     * names.
     */
    public static int mapBackgroundTint(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("backgroundTint", propertyId);
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo newTouchDelegateInfo(Map<Region, View> viewMap) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(viewMap);
    }

    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    /**
     * Turns session tickets on for this socket; the platform call throws IllegalArgumentException
     * for a socket it does not support.
     */
    public static void enableSessionTickets(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    public static int mapBackgroundTintMode(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("backgroundTintMode", propertyId);
    }

    public static int mapDrawableTint(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("drawableTint", propertyId);
    }

    public static int mapDrawableTintMode(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("drawableTintMode", propertyId);
    }
}
