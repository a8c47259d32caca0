/*
 * Reports the position of the chosen feedback option, or that the dialog was closed.
 */
package com.test.dialognew;

public interface FeedbackCallback {

    void onFeedback(int selectedPosition);

    void onClose();
}
