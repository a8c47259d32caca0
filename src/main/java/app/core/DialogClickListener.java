/*
 * One DialogInterface click listener that serves two handlers, picked by kind. first and second
 * hold the two objects the chosen handler needs, and their types must match the kind or the casts
 * throw ClassCastException.
 */
package app.core;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.ui.TrackSelectionView;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    // Selects which dialog click handler is run.
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 runs the track-selection dialog handler with the builder and view. Any other
        // value runs the second handler, which receives the stored object and a Uri.
        switch (this.kind) {
            case 0:
                TrackSelectionDialogBuilder.OooO0O0(
                        (TrackSelectionDialogBuilder) this.first,
                        (TrackSelectionView) this.second,
                        dialogInterface,
                        i);
                return;
            default:
                com.applovin.impl.v0.OooO0O0((com.applovin.impl.v0) this.first, (Uri) this.second, dialogInterface, i);
                return;
        }
    }
}
