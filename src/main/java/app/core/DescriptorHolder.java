/*
 * Groups a class descriptor with four field specs; the two static constants are built once, when
 * the class initializes.
 */
package app.core;

public final class DescriptorHolder {
    public ClassMeta head;
    public FieldSpec tagField;
    public FieldSpec sizeField;
    public FieldSpec nameField;
    public FieldSpec valueField;

    public static final ActivityTracker efField = ActivityTracker.encodeStrings("ef");
    public static final ActivityTracker nmVField = ActivityTracker.encodeStrings("nm", "v");
}
