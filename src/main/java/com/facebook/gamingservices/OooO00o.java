/*
 * Lets one callback class serve five gaming dialogs. Each instance keeps a dialog, a result
 * processor and a selector. When an activity result arrives, it casts both objects to the types
 * that selector expects and delegates to that dialog's static handler. The handler's boolean is
 * returned unchanged to the callback manager. The dialog and processor must match the selector,
 * because a mismatch shows up only as a ClassCastException once a result comes back, not at
 * construction.
 */
package com.facebook.gamingservices;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.internal.ResultProcessor;

public final class OooO00o implements CallbackManagerImpl.Callback {
    public final FacebookDialogBase OooO0O0;
    public final int OooO00o;
    public final ResultProcessor OooO0OO;

    public OooO00o(FacebookDialogBase facebookDialogBase, ResultProcessor resultProcessor, int i) {
        this.OooO00o = i;
        this.OooO0O0 = facebookDialogBase;
        this.OooO0OO = resultProcessor;
    }

    @Override // com.facebook.internal.CallbackManagerImpl.Callback
    public final boolean onActivityResult(int i, Intent intent) {
        // Selectors 0 to 3 mean ContextChoose, ContextCreate, ContextSwitch and TournamentJoin.
        // Any other value is treated as TournamentShare.
        switch (this.OooO00o) {
            case 0:
                ContextChooseDialog contextChooseDialog = (ContextChooseDialog) this.OooO0O0;
                // Only case 0 requires the ContextChooseDialog-specific processor class rather
                // than any ResultProcessor.
                ContextChooseDialog$registerCallbackImpl$resultProcessor$1 chooseResultProcessor = (ContextChooseDialog$registerCallbackImpl$resultProcessor$1) this.OooO0OO;
                return ContextChooseDialog.OooO0O0(contextChooseDialog, chooseResultProcessor, i, intent);
            case 1:
                ContextCreateDialog contextCreateDialog = (ContextCreateDialog) this.OooO0O0;
                ResultProcessor resultProcessor = (ResultProcessor) this.OooO0OO;
                return ContextCreateDialog.OooO0O0(contextCreateDialog, resultProcessor, i, intent);
            case 2:
                ContextSwitchDialog contextSwitchDialog = (ContextSwitchDialog) this.OooO0O0;
                ResultProcessor resultProcessor2 = (ResultProcessor) this.OooO0OO;
                return ContextSwitchDialog.OooO0O0(contextSwitchDialog, resultProcessor2, i, intent);
            case 3:
                TournamentJoinDialog tournamentJoinDialog = (TournamentJoinDialog) this.OooO0O0;
                ResultProcessor resultProcessor3 = (ResultProcessor) this.OooO0OO;
                return TournamentJoinDialog.OooO00o(tournamentJoinDialog, resultProcessor3, i, intent);
            default:
                TournamentShareDialog tournamentShareDialog = (TournamentShareDialog) this.OooO0O0;
                ResultProcessor resultProcessor4 = (ResultProcessor) this.OooO0OO;
                return TournamentShareDialog.OooO00o(tournamentShareDialog, resultProcessor4, i, intent);
        }
    }
}
