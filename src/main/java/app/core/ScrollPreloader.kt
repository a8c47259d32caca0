/*
 * Listens for RecyclerView scrolls and, after each small scroll, requests data for the positions
 * just beyond the visible ones in the direction of travel. onScrolled builds a window of up to
 * maxItemsToPreload positions, drops those covered by the previous window and finds each remaining
 * model's ModelPreloader by exact class. View sizes are measured once per model info from a bound,
 * attached, laid-out holder and cached in the map held by dataProvider. Each size then reuses the
 * oldest request from requestPool. currentRange and previousRange carry the visible and preloaded
 * windows between calls.
 */
package app.core

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.BaseEpoxyAdapter
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.preload.EpoxyPreloadException
import java.util.ArrayDeque
import java.util.LinkedHashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Preloads view data when scrolling through a RecyclerView backed by an Epoxy adapter.
 * Each model type can optionally be mapped to a [ModelPreloader] which identifies
 * views to preload data into.
 */
class ScrollPreloader<T : EpoxyModel<*>>(
    adapter: EpoxyModelAdapter,
    requestManager: () -> Any?,
    onError: (Context, EpoxyPreloadException) -> Unit,
    maxItemsToPreload: Int,
    modelPreloaders: List<ModelPreloader<T, *>>
) : RecyclerView.OnScrollListener() {

    val adapter: BaseEpoxyAdapter = adapter
    val maxItemsToPreload: Int = maxItemsToPreload
    var currentRange = IntRange.EMPTY
    var previousRange: IntProgression = IntRange.EMPTY
    var itemCount = -1
    /**
     * Keyed by exact model class, so a subclass of a registered model type finds no preloader.
     */
    val preloadersByModelType: Map<Class<out T>, ModelPreloader<T, *>> =
        modelPreloaders.associateBy { it.modelType }
    val requestPool = CircularRequestPool(maxItemsToPreload, requestManager)
    /**
     * dataProvider bundles the adapter, the error callback and the view size cache; onScrolled
     * reads them back through cache, helper and relinker with casts, so their types must stay as
     * set here.
     */
    val dataProvider: NativeLibraryLoader =
        NativeLibraryLoader()
            .apply {
                this.cache = adapter
                this.helper = onError
                this.relinker = LinkedHashMap<Any?, Any?>()
            }

    /**
     * Create a preloader.
     * @param maxItemsToPreload The window of items to preload around
     * the current position. Will never preload items already visible.
     */
    init {
        require(maxItemsToPreload > 0) {
            "maxItemsToPreload must be greater than 0. Was $maxItemsToPreload"
        }
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {

        // A zero delta means nothing moved, so there is nothing new to preload.
        if (dx == 0 && dy == 0) {
            return
        }

        // A delta above 75 pixels on either axis skips preloading and leaves currentRange
        // unchanged, so the next small scroll is compared with the older visible range.
        if (abs(dx) > 75 || abs(dy) > 75) {
            return
        }

        // itemCount is read again on every scroll so the clamping below follows inserts and
        // removals.
        itemCount = recyclerView.adapter?.itemCount ?: 0
        // Only LinearLayoutManager and its subclasses are supported; any other layout manager
        // makes this cast throw.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        // Ignore if adapter is empty
        if (firstVisibleItem == RecyclerView.NO_POSITION ||
            firstVisibleItem >= itemCount ||
            lastVisibleItem == RecyclerView.NO_POSITION ||
            lastVisibleItem >= itemCount
        ) {
            // Resetting both ranges makes the next valid layout a fresh start, with nothing
            // skipped as already preloaded.
            currentRange = IntRange.EMPTY
            previousRange = currentRange
            return
        }

        val visibleRange = IntRange(firstVisibleItem, lastVisibleItem)

        // This can happen when layout passes. We can safely ignore since this means
        // the list did not actually scroll.
        if (visibleRange == currentRange) {
            return
        }

        //  check if we've scrolled forwards or backwards
        val forward = visibleRange.first > currentRange.first || visibleRange.last > currentRange.last

        // we find the first new item to preload based on the scroll direction.
        //  e.g. if list scrolled forwards then preload items after the last visible item
        // or if list scrolled backwards preload items before the first item
        val startPreloadingPosition =
            if (forward) visibleRange.last + 1 else visibleRange.first - 1
        // Example: visible 10..14 after 8..12 with maxItemsToPreload 5 is forward, giving start 15
        // and end 19; scrolling back to 5..9 gives start 4 and end 0. Both ends are then clamped
        // to 0..itemCount-1, so with itemCount 17 the forward window becomes 15..16.
        val endPreloadingPosition =
            if (forward) startPreloadingPosition + maxItemsToPreload - 1
            else startPreloadingPosition + 1 - maxItemsToPreload

        // The step follows the scroll direction, so positions nearest the visible edge are listed
        // first.
        val newRange =
            IntProgression.fromClosedRange(
                min(itemCount - 1, max(startPreloadingPosition, 0)),
                min(itemCount - 1, max(endPreloadingPosition, 0)),
                if (forward) 1 else -1
            )

        // subtract returns a set that keeps the receiver's order, so only positions outside the
        // previous window are visited, nearest first.
        newRange.subtract(previousRange)
            .forEach { position ->

                @Suppress("UNCHECKED_CAST")
                val model =
                    (adapter as EpoxyModelAdapter).differ.models[position] as? EpoxyModel<*> as T?
                        ?: return@forEach

                // Positions whose model is not an EpoxyModel, or whose class has no registered
                // preloader, are skipped.
                val modelPreloader: ModelPreloader<T, *> =
                    preloadersByModelType[model.javaClass]
                        ?: return@forEach

                // modelInfo is the key of the size cache, so models that produce equal info share
                // one measurement.
                val modelInfo =
                    dataProvider.createModelInfo(
                        modelPreloader,
                        model,
                        position
                    )

                @Suppress("UNCHECKED_CAST")
                val sizeCache = dataProvider.relinker as LinkedHashMap<Any?, Any?>

                // getOrPut stores a null result but treats a null value as missing, so when no
                // matching holder is bound yet the measurement is tried again for the next model
                // with the same info.
                @Suppress("UNCHECKED_CAST")
                val modelViewSizeList =
                    sizeCache.getOrPut(modelInfo) {
                        // look for a bound holder of the same model type whose cache key matches
                        val boundHolders = (dataProvider.cache as EpoxyModelAdapter).boundHolders
                        val holderIterator = BoundHolderIterator(boundHolders)
                        var boundHolder: EpoxyViewHolder? = null
                        // A holder qualifies only if its model has the same class, its view is
                        // attached and laid out, and its own model info at its adapter position
                        // equals the one being preloaded.
                        while (holderIterator.hasNext()) {
                            val holder = holderIterator.next() as EpoxyViewHolder
                            val holderModel = holder.model
                            if (holderModel.javaClass == model.javaClass &&
                                ViewCompat.isAttachedToWindow(holder.itemView) &&
                                ViewCompat.isLaidOut(holder.itemView)
                            ) {
                                val typedHolderModel = holderModel as T
                                if (dataProvider.createModelInfo(
                                        modelPreloader,
                                        typedHolderModel,
                                        holder.adapterPosition
                                    ) == modelInfo
                                ) {
                                    boundHolder = holder
                                    break
                                }
                            }
                        }

                        // Without a matching holder nothing is measured, the cast below yields an
                        // empty list and this model gets no requests on this pass.
                        val foundHolder = boundHolder ?: return@getOrPut null
                        val componentView = foundHolder.itemView
                        foundHolder.objectToBind()

                        val errorHandler = dataProvider.helper as (Context, EpoxyPreloadException) -> Unit

                        // Ids that cannot be found are reported through the error callback and
                        // dropped; an empty viewIds list yields no views, which is reported just
                        // below.
                        val preloadableViews =
                            if (modelPreloader.viewIds.isNotEmpty()) {
                                modelPreloader.viewIds.mapNotNull { id ->
                                    val view = componentView.findViewById<View>(id)
                                    if (view == null) {
                                        errorHandler(
                                            componentView.context,
                                            EpoxyPreloadException(
                                                "View with id $id in ${model.javaClass.simpleName} could not be found."
                                            )
                                        )
                                    }
                                    view
                                }
                            } else {
                                emptyList()
                            }

                        if (preloadableViews.isEmpty()) {
                            errorHandler(
                                componentView.context,
                                EpoxyPreloadException(
                                    "No preloadable views were found in " + model.javaClass.simpleName
                                )
                            )
                        }

                        preloadableViews
                            .flatMap { listOf(it) }
                            .mapNotNull { view ->
                                val width = view.width - view.paddingLeft - view.paddingRight
                                // Sizes exclude padding, so a width of 100 with 10 left and 10
                                // right padding gives 80; a view whose content width or height is
                                // zero or less is reported and left out.
                                val height = view.height - view.paddingTop - view.paddingBottom
                                if (width > 0 && height > 0) {
                                    view.id
                                    ViewSize(width, height, modelPreloader.signatureProvider(view))
                                } else {
                                    errorHandler(
                                        view.context,
                                        EpoxyPreloadException(
                                            "${view.javaClass.simpleName} in ${model.javaClass.simpleName}" +
                                                " has zero size. A size must be set to allow preloading."
                                        )
                                    )
                                    null
                                }
                            }
                    } as? List<ViewSize> ?: emptyList()

                // For each measured view the head of the request queue is moved to its tail, so
                // requests are reused in rotation, and the request's previous load is cleared
                // before viewSizeProvider gets it with the new size.
                modelViewSizeList.forEach { viewSize ->
                    // take the oldest request and put it back at the end of the pool
                    @Suppress("UNCHECKED_CAST")
                    val queue = requestPool.queue as ArrayDeque<Any?>
                    val target = queue.poll()
                    queue.offer(target)
                    val request = target as PreloadRequest
                    // Zeroing the size first keeps nothing from the request's previous use.
                    request.width = 0
                    request.height = 0

                    // clear the view to release the current request before loading a new one
                    request.requestManager.clear(request)
                    modelPreloader.viewSizeProvider(
                        model,
                        request,
                        viewSize
                    )
                }
            }

        // done, update internal state
        currentRange = visibleRange
        // Keeping this window lets the next scroll skip positions already requested, while
        // currentRange holds the visible range compared at the start of the next call.
        previousRange = newRange
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // no-op
    }
}
