/*
 * Adds external, infix, inline and operator flags to a callable, and re-declares isSuspend.
 */
package app.core;

public interface FunctionModifiers extends CallableDescriptor, FunctionType {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
