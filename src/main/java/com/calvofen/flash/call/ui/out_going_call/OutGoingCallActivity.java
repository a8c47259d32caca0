/*
 * Outgoing-call screen on the Hilt base activity; after the base onCreate it lazily creates its
 * view binding and uses the binding's root view as its content.
 */
package com.calvofen.flash.call.ui.out_going_call;

import android.os.Bundle;

import app.core.BaseLayoutBinding2;
import app.core.LambdaProvider;
import kotlin.Lazy;

import kotlin.LazyKt;

public final class OutGoingCallActivity extends Hilt_OutGoingCallActivity {
    public static final int FLAGS;
    public final Lazy binding = LazyKt.lazy(new LambdaProvider(this, 15));

    static {
        FLAGS = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((BaseLayoutBinding2) binding.getValue()).getRoot());
    }
}
