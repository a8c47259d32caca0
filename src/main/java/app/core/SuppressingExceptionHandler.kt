/*
 * Records a suppressed exception through the parent helper below KitKat, and through
 * Throwable.addSuppressed otherwise.
 */
package app.core

import android.os.Build

open class SuppressingExceptionHandler() : SuppressedExceptionHelper(0) {
    constructor(ignored: Int) : this()

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
         // A null sdkInt also takes the direct path.
         SdkVersion.sdkInt?.takeIf {
          it < Build.VERSION_CODES.KITKAT
      }?.let{ super.addSuppressed(cause, exception) } ?: kotlin.run {
        cause.addSuppressed(exception)
      }
    }
}
