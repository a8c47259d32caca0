/*
 * Back-press callback bound to one fragment: the fragment reacts first and, if it declines, the
 * press goes on to the fragment's view model.
 */
package app.core;

import androidx.activity.OnBackPressedCallback;

import com.calvofen.flash.call.base.BaseDataBindingFragment;

@SuppressWarnings({"rawtypes"})
public final class BackPressCallback extends OnBackPressedCallback {
    public final BaseDataBindingFragment host;

    public BackPressCallback(BaseDataBindingFragment host) {
        // Passing true makes the callback enabled as soon as it is built.
        super(true);
        this.host = host;
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public final void handleOnBackPressed() {
        // On the home fragment neither handler runs, because the && short-circuit skips
        // host.onBackPressed(); the view model is reached only when the fragment returns false.
        if (!host.isHomeFragment() && !host.onBackPressed()) {
            host.getViewModel().onBackPressed();
        }
    }
}
