package com.test.dialognew;

import org.jetbrains.annotations.NotNull;

/**
 * Methods are implicitly public. option is annotated non-null for callers.
 */
public interface RateCallback {
    abstract void onClickStar(int star);

    abstract void onFBShow(int star);

    abstract void onFBChoose(@NotNull String option);
}
