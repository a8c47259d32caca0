/*
 * Forwards each metadata callback, unchanged, to DownloadHelper.OooO0o0; the listener keeps no
 * fields, so all instances behave alike.
 */
package app.core;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.offline.DownloadHelper;

public final class MetadataListener implements MetadataOutput {
    @Override // com.google.android.exoplayer2.metadata.MetadataOutput
    public final void onMetadata(Metadata metadata) {
        DownloadHelper.OooO0o0(metadata);
    }
}
