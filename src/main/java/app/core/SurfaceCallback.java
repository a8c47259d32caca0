/*
 * One listener for SurfaceTexture events (size, update and destroy) and SurfaceHolder events
 * (create, change and destroy), so a single object can handle either kind of surface.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceCallback {
   void onSurfaceSized(SurfaceTexture surfaceTexture, int width, int height);

   boolean onTextureDestroyed(SurfaceTexture surfaceTexture);

   void onTextureUpdated(SurfaceTexture surfaceTexture);

   void onHolderCreated(SurfaceHolder holder);

   void onHolderChanged(SurfaceHolder holder, int format, int width, int height);

   void onHolderDestroyed(SurfaceHolder holder);
}
