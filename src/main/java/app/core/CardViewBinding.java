/*
 * View binding whose root is a CardView; getRoot returns that card to whoever inflated it.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardViewBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    /**
     * The TextView parameter is not stored, so only the card is reachable through this binding.
     */
    public CardViewBinding(@NonNull CardView cardView, @NonNull TextView textView) {
        this.rootView = cardView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
