/*
 * Makes ViewBindingBase concrete and final, adding no members.
 */
package app.core;

public final class DefaultViewBinding extends ViewBindingBase {
}
