/*
 * CmcdConfiguration.Factory that passes each MediaItem to the static
 * CmcdConfiguration.Factory.OooO00o and returns the configuration it produces.
 */
package app.core;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.CmcdConfiguration;

public final class CmcdConfigurationFactory implements CmcdConfiguration.Factory {
    @Override
    public final CmcdConfiguration createCmcdConfiguration(MediaItem mi) {
        return CmcdConfiguration.Factory.OooO00o(mi);
    }
}
