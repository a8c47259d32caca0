/*
 * Supplier bound to an onboarding fragment that produces one of eleven values by kind. Kind 0
 * gives a gradient color array, and kind 1 gives a new OnBoardFragment$epoxyOnboarding$2$1 for the
 * fragment. The remaining kinds give one of nine items built by that class's static factories.
 */
package app.core;

import androidx.core.content.ContextCompat;

import com.calvofen.flash.call.R;
import com.calvofen.flash.call.ui.on_board.OnBoardFragment;
import com.calvofen.flash.call.ui.on_board.OnBoardFragment$epoxyOnboarding$2$1;

import kotlin.jvm.functions.Function0;

public final class OnBoardingSupplier implements Function0 {
    public final int kind;
    public final OnBoardFragment fragment;

    public OnBoardingSupplier(OnBoardFragment onBoardFragment, int i) {
        this.kind = i;
        this.fragment = onBoardFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so kind 0 works only while it is attached.
                OnBoardFragment fragment = this.fragment;
                // Holds four colors from the first_gradient, second_gradient, third_gradient and
                // four_gradient resources, in that order, each resolved against the fragment's
                // context.
                int[] iArr = new int[4];
                iArr[0] = ContextCompat.getColor(fragment.requireContext(), R.color.first_gradient);
                iArr[1] = ContextCompat.getColor(fragment.requireContext(), R.color.second_gradient);
                int color = ContextCompat.getColor(fragment.requireContext(), R.color.third_gradient);
                iArr[2] = color;
                iArr[3] = ContextCompat.getColor(fragment.requireContext(), R.color.four_gradient);
                return iArr;
            case 1:
                // Every call builds a new object, and nothing is cached here.
                return new OnBoardFragment$epoxyOnboarding$2$1(this.fragment);
            case 2:
                return OnBoardFragment$epoxyOnboarding$2$1.createFirstItem(this.fragment);
            case 3:
                return OnBoardFragment$epoxyOnboarding$2$1.createSecondItem(this.fragment);
            case 4:
                return OnBoardFragment$epoxyOnboarding$2$1.createThirdItem(this.fragment);
            case 5:
                return OnBoardFragment$epoxyOnboarding$2$1.createFourthItem(this.fragment);
            case 6:
                return OnBoardFragment$epoxyOnboarding$2$1.createFifthItem(this.fragment);
            case 7:
                return OnBoardFragment$epoxyOnboarding$2$1.createSixthItem(this.fragment);
            case 8:
                return OnBoardFragment$epoxyOnboarding$2$1.createSeventhItem(this.fragment);
            case 9:
                return OnBoardFragment$epoxyOnboarding$2$1.createEighthItem(this.fragment);
            // Kind 10, and any value above 10 or below 0, lands here and builds the ninth item.
            default:
                return OnBoardFragment$epoxyOnboarding$2$1.createNinthItem(this.fragment);
        }
    }
}
