/*
 * Binds the views of a backup-transfer dialog layout. The static inflate method inflates the
 * layout, looks up each required child by ID, and builds the binding from the results. The card at
 * the layout root serves as the binding's root. If any required child is absent, inflate throws an
 * exception that names the missing resource instead of returning a partly filled binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.hdteam.backup_transfer.R;

public final class DialogBackupTransferBinding implements ViewBinding {
    public final ImageView ivIcon;
    public final CardView rootView;
    /**
     * inflate sets this to the same card as rootView, because the inflated root is passed for both
     * parameters.
     */
    public final CardView rootView2;
    public final TextView tvAction;
    public final TextView tvBottom;
    public final TextView tvDescription;
    public final TextView tvTitleTop;

    public DialogBackupTransferBinding(CardView cardView, CardView cardView2, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = cardView;
        this.rootView2 = cardView2;
        this.ivIcon = imageView;
        this.tvAction = textView;
        this.tvBottom = textView2;
        this.tvDescription = textView3;
        this.tvTitleTop = textView4;
    }

    public static DialogBackupTransferBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached; the cast on the next line requires the
        // layout's root element to be a CardView.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_backup_transfer_common_2, null, false);
        CardView cardView = (CardView) viewInflate;
        // i records the ID being looked up and is updated before each lookup, so the exception at
        // the end can name whichever view was missing.
        int i = R.id.ivIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivIcon);
        if (imageView != null) {
            i = R.id.layoutRate;
            // layoutRate must be present for inflate to succeed, but it is not stored in the
            // binding.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.layoutRate);
            if (constraintLayout != null) {
                i = R.id.tvAction;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvAction);
                if (textView != null) {
                    i = R.id.tvBottom;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvBottom);
                    if (textView2 != null) {
                        i = R.id.tvDescription;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvDescription);
                        if (textView3 != null) {
                            i = R.id.tvTitleTop;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvTitleTop);
                            if (textView4 != null) {
                                return new DialogBackupTransferBinding(cardView, cardView, imageView, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tvBottom is missing, i still
        // holds R.id.tvBottom and the message gives that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
