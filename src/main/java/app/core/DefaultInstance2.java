/*
 * Exposes one eagerly created shared instance of this AppUtils2 subclass.
 */
package app.core;

public final class DefaultInstance2 extends AppUtils2 {

    public static final DefaultInstance2 INSTANCE = new DefaultInstance2();
}
