/*
 * Static wrappers over platform APIs added in API level 29: view inspector property mapping for
 * toolbar-style properties, WindowInsets.Builder construction and setters, and ViewPager2
 * attribute saving. Each method makes one call and returns its result unchanged.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import androidx.viewpager2.widget.ViewPager2;

public abstract class InsetsHelper {

    public static int mapPopupThemeId(PropertyMapper propertyMapper, int i) {
        // Returns the id the inspector later uses to read popupTheme as a resource id.
        return propertyMapper.mapResourceId("popupTheme", i);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("subtitle", i);
    }

    public static int mapTitle(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("title", i);
    }

    public static int mapTitleMarginBottom(PropertyMapper propertyMapper, int i) {
        // mapInt registers titleMarginBottom as an integer property, unlike title and subtitle,
        // which are mapped as objects.
        return propertyMapper.mapInt("titleMarginBottom", i);
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets windowInsets) {
        // The builder starts from the given insets, so later setters replace only the parts they
        // name.
        return new WindowInsets.Builder(windowInsets);
    }

    public static void saveStyleableAttributes(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // Passes 0 for both the default style attribute and the default style resource.
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, 0);
    }

    public static void setDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        // Forwards to setSystemWindowInsets despite the shorter method name.
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
