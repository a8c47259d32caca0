/*
 * Stacks three full-width areas using its own measure and layout rather than FrameLayout's: a
 * fixed-height ad strip at the top, a content area, and a fixed-height ad strip at the bottom. The
 * three containers are added in that order at construction, so index 1 is always the content slot.
 * Children declared in XML are then moved into the content container. Callers set the ad heights
 * and fill the ad containers. In SCROLL mode the content container is wrapped in a ScrollView
 * placed at index 1, and in FIXED mode it is put back there.
 */
package com.calvofen.flash.call.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class AdWrapperLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    companion object {
        /**
         * These ids are generated once when the class loads, so every instance uses the same four
         * ids.
         */
        val AD_TOP_ID = View.generateViewId()
        val AD_BOTTOM_ID = View.generateViewId()
        val CONTENT_ID = View.generateViewId()
        val SCROLL_VIEW_ID = View.generateViewId()

        /**
         * Walks the whole subtree depth-first. Scroll views lose their overscroll effect and
         * scrollbars, RecyclerViews stop nested scrolling, and ViewPager2s stop taking swipes.
         * Every ViewGroup is then searched as well, including those just handled.
         */
        fun disableScrolling(group: ViewGroup) {
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                when (child) {
                    is ScrollView, is HorizontalScrollView, is NestedScrollView -> {
                        (child as View).apply {
                            overScrollMode = OVER_SCROLL_NEVER
                            isVerticalScrollBarEnabled =
                                false
                            isHorizontalScrollBarEnabled =
                                false
                        }
                    }

                    is RecyclerView -> {
                        child.apply {
                            overScrollMode = OVER_SCROLL_NEVER
                            isNestedScrollingEnabled = false
                        }
                    }

                    is ViewPager2 -> {
                        child.isUserInputEnabled =
                            false
                    }
                }
                if (child is ViewGroup) {
                    disableScrolling(child)
                }
            }
        }
    }

    enum class Mode { FIXED, SCROLL }

    private val adTopContainer: FrameLayout = FrameLayout(context).apply { id = AD_TOP_ID }
    private val adBottomContainer: FrameLayout = FrameLayout(context).apply { id = AD_BOTTOM_ID }
    private val contentLayout: FrameLayout = FrameLayout(context).apply { id = CONTENT_ID }
    private var scrollView: ScrollView? = null

    private var adTopHeight: Int = 0;
    private var adBottomHeight: Int = 0
    private var mode: Mode = Mode.FIXED

    // Luôn sử dụng disableScrolling
    private val nestedScrollDisabled = true

    /**
     * Only a changed height triggers requestLayout; the value is used as an exact pixel height in
     * onMeasure and onLayout.
     */
    fun setAdTopHeight(height: Int) {
        if (adTopHeight != height) {
            adTopHeight = height
            requestLayout()
        }
    }

    fun setAdBottomHeight(height: Int) {
        if (adBottomHeight != height) {
            adBottomHeight = height
            requestLayout()
        }
    }

    /**
     * Re-parents the content container, returning early when the mode is unchanged, so the
     * ScrollView is only added or removed on a real switch.
     */
    fun setMode(newMode: Mode) {
        if (newMode == mode) return
        mode = newMode
        val layout = contentLayout
        when (newMode) {
            Mode.SCROLL -> {
                if (scrollView == null) {
                    scrollView = ScrollView(context).apply {
                        id = SCROLL_VIEW_ID
                        isFillViewport = true
                        overScrollMode = OVER_SCROLL_NEVER
                        isVerticalScrollBarEnabled = false
                        isHorizontalScrollBarEnabled = false
                        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    }
                }
                // Index 1 puts the ScrollView between the top ad container at 0 and the bottom
                // one, matching the order set in init.
                if (indexOfChild(scrollView) == -1) {
                    removeView(layout)
                    scrollView!!.addView(layout)
                    addView(scrollView, 1)
                }
                if (nestedScrollDisabled) {
                    disableScrolling(layout)
                }
            }
            else -> {
                // Dropping the reference means the next switch to SCROLL builds a fresh
                // ScrollView.
                scrollView?.let {
                    removeView(it)
                    it.removeView(layout)
                    addView(layout, 1)
                    scrollView = null
                }
            }
        }
        requestLayout()
    }

    init {
        addView(adTopContainer)
        addView(contentLayout)
        addView(adBottomContainer)
    }

    fun getAdTopContainer(): FrameLayout = adTopContainer

    fun getAdBottomContainer(): FrameLayout = adBottomContainer

    /**
     * In SCROLL mode the content container is the ScrollView's only child, so the same FrameLayout
     * is returned in either mode.
     */
    fun getContentContainer(): FrameLayout =
        if (mode == Mode.SCROLL) scrollView?.getChildAt(0) as FrameLayout
        else contentLayout

    fun getMode(): Mode = mode

    fun setUpAdTopContainer(block: FrameLayout.() -> Unit) {
        adTopContainer.block()
        requestLayout()
    }

    fun setUpAdBottomContainer(block: FrameLayout.() -> Unit) {
        adBottomContainer.block()
        requestLayout()
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated children are added after the init block's three containers. They are collected
        // first because removing views while indexing through childCount would shift later
        // children and skip them.
        val toMove = mutableListOf<View>()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== adTopContainer && child !== adBottomContainer && child !== contentLayout && child !== scrollView) {
                toMove += child
            }
        }
        toMove.forEach {
            removeView(it)
            contentLayout.addView(it)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)

        adTopContainer.measure(
            MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(adTopHeight, MeasureSpec.EXACTLY)
        )
        adBottomContainer.measure(
            MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(adBottomHeight, MeasureSpec.EXACTLY)
        )

        // Content gets what the ads leave: with h 1000, top 100 and bottom 50, available is 850.
        val available = h - adTopHeight - adBottomHeight
        if (mode == Mode.FIXED) {
            contentLayout.measure(
                MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY)
            )
        } else {
            scrollView?.measure(
                MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY)
            )
            (scrollView?.getChildAt(0) as? FrameLayout)?.measure(
                MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
            )
        }
        // Spec modes are ignored; the given sizes are always taken as the final size.
        setMeasuredDimension(w, h)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val w = right - left
        val h = bottom - top

        // Rows are stacked top-down: with h 1000, top 100 and bottom 50, content spans 100 to 950
        // and the bottom ad spans 950 to 1000.
        adTopContainer.layout(0, 0, w, adTopHeight)
        if (mode == Mode.FIXED) {
            contentLayout.layout(0, adTopHeight, w, h - adBottomHeight)
        } else {
            scrollView?.layout(0, adTopHeight, w, h - adBottomHeight)
        }
        adBottomContainer.layout(0, h - adBottomHeight, w, h)
    }
}
