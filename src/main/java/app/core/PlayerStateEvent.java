/*
 * Delivers one kind of player-state notification to each Player.Listener in an ExoPlayer
 * ListenerSet, carrying the SimpleBasePlayer.State it concerns. The eventId fixed at construction
 * chooses among twenty-five separate static SimpleBasePlayer helpers. Ids 0 to 23 each map to
 * their own case, and every other id takes the default branch. invoke casts its argument to
 * Player.Listener, so a set holding other types would throw ClassCastException.
 */
package app.core;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerStateEvent implements ListenerSet.Event {
    /**
     * Not range-checked: values above 23 or below 0 all reach the default helper, so a mistyped id
     * silently lands in that branch.
     */
    public final int eventId;
    /**
     * Passed unchanged to whichever helper runs; this class itself never reads its contents.
     */
    public final SimpleBasePlayer.State state;

    public PlayerStateEvent(SimpleBasePlayer.State state, int i) {
        this.eventId = i;
        this.state = state;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // A new event needs a new case before default. Renumbering existing ids would send every
        // event built with the old number to a different helper.
        switch (this.eventId) {
            case 0:
                SimpleBasePlayer.OooOOOo(this.state, (Player.Listener) obj);
                return;
            case 1:
                SimpleBasePlayer.OooOo0O(this.state, (Player.Listener) obj);
                return;
            case 2:
                SimpleBasePlayer.Oooo000(this.state, (Player.Listener) obj);
                return;
            case 3:
                SimpleBasePlayer.OoooOo0(this.state, (Player.Listener) obj);
                return;
            case 4:
                SimpleBasePlayer.OooOo0o(this.state, (Player.Listener) obj);
                return;
            case 5:
                SimpleBasePlayer.Oooo0(this.state, (Player.Listener) obj);
                return;
            case 6:
                SimpleBasePlayer.OoooO00(this.state, (Player.Listener) obj);
                return;
            case 7:
                SimpleBasePlayer.o0OoOo0(this.state, (Player.Listener) obj);
                return;
            case 8:
                SimpleBasePlayer.OooOooO(this.state, (Player.Listener) obj);
                return;
            case 9:
                SimpleBasePlayer.OoooO(this.state, (Player.Listener) obj);
                return;
            case 10:
                SimpleBasePlayer.OooOOo(this.state, (Player.Listener) obj);
                return;
            case 11:
                SimpleBasePlayer.OooOO0O(this.state, (Player.Listener) obj);
                return;
            case 12:
                SimpleBasePlayer.OooO00o(this.state, (Player.Listener) obj);
                return;
            case 13:
                SimpleBasePlayer.OoooOO0(this.state, (Player.Listener) obj);
                return;
            case 14:
                SimpleBasePlayer.OooOOoo(this.state, (Player.Listener) obj);
                return;
            case 15:
                SimpleBasePlayer.OooooO0(this.state, (Player.Listener) obj);
                return;
            case 16:
                SimpleBasePlayer.OooOoO0(this.state, (Player.Listener) obj);
                return;
            case 17:
                SimpleBasePlayer.OooO0oO(this.state, (Player.Listener) obj);
                return;
            case 18:
                SimpleBasePlayer.OooOooo(this.state, (Player.Listener) obj);
                return;
            case 19:
                SimpleBasePlayer.OooOOOO(this.state, (Player.Listener) obj);
                return;
            case 20:
                SimpleBasePlayer.OooooOO(this.state, (Player.Listener) obj);
                return;
            case 21:
                SimpleBasePlayer.OooOO0o(this.state, (Player.Listener) obj);
                return;
            case 22:
                SimpleBasePlayer.OoooOoO(this.state, (Player.Listener) obj);
                return;
            case 23:
                SimpleBasePlayer.Oooo0oO(this.state, (Player.Listener) obj);
                return;
            // Reached for id 24 and for every id outside 0 to 23.
            default:
                SimpleBasePlayer.Oooo0OO(this.state, (Player.Listener) obj);
                return;
        }
    }
}
