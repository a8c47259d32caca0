/*
 * Callbacks reporting a star rating, a feedback choice, or the cancellation of either.
 */
package com.test.dialognew;

import org.jetbrains.annotations.NotNull;

public interface DialogNewInterface {
    void onRate(int star);

    void onCancelRate();

    void onFB(int i, @NotNull String option);

    void onCancelFB();
}
