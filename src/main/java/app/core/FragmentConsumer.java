/*
 * Consumer that forwards each accepted value, together with the stored FragmentManager, to one of
 * four static FragmentManager helpers chosen by kind. The value is cast to the type that helper
 * takes: a Configuration, an Integer, a multi-window mode change or a picture-in-picture mode
 * change.
 */
package app.core;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentConsumer implements Consumer {
    public final FragmentManager fragmentManager;
    public final int kind;

    public FragmentConsumer(FragmentManager fragmentManager, int i) {
        this.kind = i;
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // The caller must pair kind with the matching value type; a mismatched value fails its
        // cast with ClassCastException.
        switch (this.kind) {
            case 0:
                FragmentManager.OooO0o(this.fragmentManager, (Configuration) obj);
                return;
            case 1:
                FragmentManager.OooO00o(this.fragmentManager, (Integer) obj);
                return;
            case 2:
                FragmentManager.OooO0o0(this.fragmentManager, (MultiWindowModeChangedInfo) obj);
                return;
            // Kinds other than 0 to 2 land here.
            default:
                FragmentManager.OooO0Oo(this.fragmentManager, (PictureInPictureModeChangedInfo) obj);
                return;
        }
    }
}
