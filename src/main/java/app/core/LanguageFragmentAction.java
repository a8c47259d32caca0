/*
 * Kotlin no-argument function bound to a LanguageFragment. Kind 0 runs a new LanguageChangeAction
 * for the fragment, and any other kind calls the fragment's handleBack. Both paths return Unit, so
 * the object fits wherever a () -> Unit callback is expected.
 */
package app.core;

import com.calvofen.flash.call.ui.language.LanguageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LanguageFragmentAction implements Function0 {
    public final int kind;
    public final LanguageFragment fragment;

    public LanguageFragmentAction(LanguageFragment languageFragment, int kind) {
        this.kind = kind;
        this.fragment = languageFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                new LanguageChangeAction(this.fragment).execute();
                return Unit.INSTANCE;
            default:
                this.fragment.handleBack();
                return Unit.INSTANCE;
        }
    }
}
