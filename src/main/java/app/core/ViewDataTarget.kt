/*
 * Loads a Glide request into a target sized from ViewData rather than from a view. load records
 * the size, cancels this target's pending main-thread posts, adds a scale-type transformation and
 * starts the request. Glide then calls getSize and, on success, onResourceReady.
 */
package app.core

import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.BaseTarget
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.util.Util

class ViewDataTarget(private val requestManager: RequestManager) : BaseTarget<Any>(), PreloadHolder {

    companion object {
        private val sHandler = Handler(Looper.getMainLooper())
    }

    private var mHeight = 0
    private var mWidth = 0

    fun load(viewData: ViewData, requestBuilder: (RequestManager) -> Any) {
        mWidth = viewData.index
        mHeight = viewData.count
        // Posts carry this target as their token, so a new load cancels a DeferredRunnable queued
        // by the previous result.
        sHandler.removeCallbacksAndMessages(this@ViewDataTarget)
        var builder: RequestBuilder<Any> = requestBuilder(requestManager) as RequestBuilder<Any>
        val t = viewData.state
        if (t is ImageScaleTypeTransform) {
            val scaleType = t.scaleType
            // Only requests without a transformation of their own get one, and clone leaves the
            // caller's builder unchanged.
            if (scaleType != null && !builder.isTransformationSet && builder.isTransformationAllowed) {
                when (scaleType) {
                    ImageView.ScaleType.CENTER_CROP -> builder = builder.clone().optionalCenterCrop()
                    ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_END ->
                        builder = builder.clone().optionalFitCenter()
                    ImageView.ScaleType.CENTER_INSIDE, ImageView.ScaleType.FIT_XY ->
                        builder = builder.clone().optionalCenterInside()
                    else -> {}
                }
            }
        }
        builder.into(this@ViewDataTarget)
    }

    override fun getSize(cb: SizeReadyCallback) {
        // Glide calls this before loading. Sizes must be positive or Target.SIZE_ORIGINAL, so a
        // width of 0 with a height of 300 throws.
        if (!Util.isValidDimensions(mWidth, mHeight)) {
            throw IllegalStateException(
                "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " +
                        mWidth + " and height: " + mHeight +
                        ", either provide dimensions in the constructor or call override()"
            )
        }
        cb.onSizeReady(mWidth, mHeight)
    }

    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        // Uptime 0 has already passed, so the runnable runs on the next main-loop pass; the
        // resource itself is not kept.
        sHandler.postAtTime(DeferredRunnable(this, 4), this, 0L)
    }

    /**
     * Nothing to remove, since getSize answers at once and never stores the callback.
     */
    override fun removeCallback(cb: SizeReadyCallback) {}
}
