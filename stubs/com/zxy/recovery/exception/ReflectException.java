// Stand-in for the crash-recovery library com.zxy.android:recovery (not served by the registry).
package com.zxy.recovery.exception;

public class ReflectException extends RuntimeException {
    public ReflectException(String message) { super(message); }
}
