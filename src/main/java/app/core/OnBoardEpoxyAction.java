/*
 * Routes an Epoxy bind callback for onboarding items to one of nine bind functions. The function
 * is chosen by the index fixed at construction. bindModel casts the model and holder, then passes
 * them with the fragment and adapter position straight through.
 */
package app.core;

import com.calvofen.flash.call.EpoxyItemOnboardingNewOldBindingModel;
import com.calvofen.flash.call.ui.on_board.OnBoardFragment;
import com.calvofen.flash.call.ui.on_board.OnBoardFragment$epoxyOnboarding$2$1;

public final class OnBoardEpoxyAction implements EpoxyBindingCallback {
    /**
     * Values 0 to 7 pick the first through eighth functions. Every other value, negatives
     * included, picks the ninth.
     */
    public final int index;
    public final OnBoardFragment fragment;

    public OnBoardEpoxyAction(OnBoardFragment onBoardFragment, int i) {
        this.index = i;
        this.fragment = onBoardFragment;
    }

    @Override // app.core.EpoxyBindingCallback
    public final void bindModel(com.airbnb.epoxy.EpoxyModel model, Object boundObject, int position) {
        int selected = this.index;
        // Both casts run before the switch, so a model or holder of another type throws
        // ClassCastException whatever the index.
        EpoxyItemOnboardingNewOldBindingModel epoxyItemOnboardingNewOldBindingModel = (EpoxyItemOnboardingNewOldBindingModel) model;
        BindingHolder bindingHolder = (BindingHolder) boundObject;
        switch (selected) {
            case 0:
                OnBoardFragment$epoxyOnboarding$2$1.bindFirstItem(this.fragment, epoxyItemOnboardingNewOldBindingModel, bindingHolder, position);
                return;
            case 1:
                OnBoardFragment$epoxyOnboarding$2$1.bindSecondItem(this.fragment, epoxyItemOnboardingNewOldBindingModel, bindingHolder, position);
                return;
            case 2:
                OnBoardFragment$epoxyOnboarding$2$1.bindThirdItem(this.fragment, epoxyItemOnboardingNewOldBindingModel, bindingHolder, position);
                return;
            case 3:
                OnBoardFragment$epoxyOnboarding$2$1.bindFourthItem(this.fragment, epoxyItemOnboardingNewOldBindingModel, bindingHolder, position);
                return;
            case 4:
                OnBoardFragment$epoxyOnboarding$2$1.bindFifthItem(this.fragment, epoxyItemOnboardingNewOldBindingModel, bindingHolder, position);
                return;
            case 5:
                OnBoardFragment$epoxyOnboarding$2$1.bindSixthItem(this.fragment, epoxyItemOnboardingNewOldBindingModel, bindingHolder, position);
                return;
            case 6:
                OnBoardFragment$epoxyOnboarding$2$1.bindSeventhItem(this.fragment, epoxyItemOnboardingNewOldBindingModel, bindingHolder, position);
                return;
            case 7:
                OnBoardFragment$epoxyOnboarding$2$1.bindEighthItem(this.fragment, epoxyItemOnboardingNewOldBindingModel, bindingHolder, position);
                return;
            // Example: an index of 8 or 12 arrives here and binds with bindNinthItem.
            default:
                OnBoardFragment$epoxyOnboarding$2$1.bindNinthItem(this.fragment, epoxyItemOnboardingNewOldBindingModel, bindingHolder, position);
                return;
        }
    }
}
