package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to a CardView and sixteen text views. The views are never changed here.
 */
public final class CardItemBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textSeven;
    @NonNull
    public final TextView textEight;
    @NonNull
    public final TextView textNine;
    @NonNull
    public final TextView textTen;
    @NonNull
    public final TextView textEleven;
    @NonNull
    public final TextView textTwelve;
    @NonNull
    public final TextView textThirteen;
    @NonNull
    public final TextView textFourteen;
    @NonNull
    public final TextView textFifteen;
    @NonNull
    public final TextView textSixteen;

    /**
     * t1 to t16 fill textOne to textSixteen in order. Since all share one type, swapping two
     * arguments compiles and runs, silently putting text in the wrong view.
     */
    public CardItemBinding(@NonNull CardView root, @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5, @NonNull TextView t6, @NonNull TextView t7, @NonNull TextView t8, @NonNull TextView t9, @NonNull TextView t10, @NonNull TextView t11, @NonNull TextView t12, @NonNull TextView t13, @NonNull TextView t14, @NonNull TextView t15, @NonNull TextView t16) {
        this.root = root;
        this.textOne = t1;
        this.textTwo = t2;
        this.textThree = t3;
        this.textFour = t4;
        this.textFive = t5;
        this.textSix = t6;
        this.textSeven = t7;
        this.textEight = t8;
        this.textNine = t9;
        this.textTen = t10;
        this.textEleven = t11;
        this.textTwelve = t12;
        this.textThirteen = t13;
        this.textFourteen = t14;
        this.textFifteen = t15;
        this.textSixteen = t16;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the CardView passed in, which is the layout root.
        return this.root;
    }
}
