/*
 * One object that can serve as any of three callback interfaces, each forwarding the stored target
 * and index to a static method. Only invoke reads the type; onTracksSelected always casts the
 * target to Player and perform always casts it to SideSheetBehavior. Each instance must therefore
 * be built with a target whose class matches the interface it is used through, or the cast throws
 * ClassCastException.
 */
package app.core;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Map;

public final class EventCommand implements AccessibilityViewCommand, ListenerSet.Event,
        TrackSelectionDialogBuilder.DialogCallback {
    public final int type;
    public final Object target;
    public final int index;

    /**
     * The index comes before the type in the argument list, the reverse of the field order.
     */
    public EventCommand(Object object0, int v, int v1) {
        this.type = v1;
        this.target = object0;
        this.index = v;
    }

    @Override  // com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder$DialogCallback
    public void onTracksSelected(boolean z, Map map0) {
        TrackSelectionDialogBuilder.OooO00o(((Player)this.target), this.index, z, map0);
    }

    @Override  // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view0, AccessibilityViewCommand.CommandArguments accessibilityViewCommand$CommandArguments0) {
        return SideSheetBehavior.OooO00o(((SideSheetBehavior)this.target), this.index, view0, accessibilityViewCommand$CommandArguments0);
    }

    @Override  // com.google.android.exoplayer2.util.ListenerSet$Event
    public void invoke(Object object0) {
        // Type 1 expects a MediaItem target and every other type a SimpleBasePlayer.State; both
        // branches cast the listener argument to Player.Listener.
        switch(this.type) {
            case 1: {
                SimpleBasePlayer.OooO0o(((MediaItem)this.target), this.index, ((Player.Listener)object0));
                return;
            }
            default: {
                SimpleBasePlayer.OooO0O0(((SimpleBasePlayer.State)this.target), this.index, ((Player.Listener)object0));
            }
        }
    }
}
