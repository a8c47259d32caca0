/*
 * Provides a single shared instance of this AppUtils2 subclass through INSTANCE.
 */
package app.core;

public final class DefaultPhoneHelper extends AppUtils2 {
    public static final DefaultPhoneHelper INSTANCE = new DefaultPhoneHelper();
}
