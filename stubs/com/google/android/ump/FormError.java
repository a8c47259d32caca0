// Stand-in for Google User Messaging Platform (UMP consent, not served by the registry): plain, no consent form is ever required.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }
    public String getMessage() { return message; }
}
