/*
 * Supplies ExoPlayer with a media DRM object for a given scheme UUID by delegating to a static
 * method on FrameworkMediaDrm.
 */
package app.core;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import java.util.UUID;

public final class DrmProvider implements ExoMediaDrm.Provider {
   @Override
   public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
      return FrameworkMediaDrm.OooO00o(uuid);
   }
}
