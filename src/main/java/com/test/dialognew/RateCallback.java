package com.test.dialognew;

import org.jetbrains.annotations.NotNull;

/**
 * Methods are implicitly public. str is annotated non-null for callers.
 */
public interface RateCallback {
    abstract void onClickStar(int i);

    abstract void onFBShow(int i);

    abstract void onFBChoose(@NotNull String str);
}
