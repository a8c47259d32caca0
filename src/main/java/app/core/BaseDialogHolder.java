/*
 * Declares an abstract subclass of ClassDescriptorFactory with no members of its own.
 */
package app.core;

public abstract class BaseDialogHolder extends ClassDescriptorFactory
{
}
