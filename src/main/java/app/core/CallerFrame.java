/*
 * Models a chain of stack frames, where each frame gives its StackTraceElement and the frame that
 * called it.
 */
package app.core;

public interface CallerFrame
{
    StackTraceElement getStackTraceElement();
    
    CallerFrame getCallerFrame();
}
