/*
 * Receives subtitle cue groups from the player's text output and passes each one unchanged to a
 * static DownloadHelper method.
 */
package app.core;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.text.TextOutput;

public final class CueListener implements TextOutput {
    @Override // com.google.android.exoplayer2.text.TextOutput
    public final void onCues(CueGroup cueGroup) {
        DownloadHelper.OooO00o(cueGroup);
    }
}
