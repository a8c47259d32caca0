/*
 * Binds eight variables to a card layout's views: setVariable stores a value and marks its bit in
 * mDirtyFlags, and executeBindings later reads and clears those bits and updates only the views
 * whose inputs changed. The views come from a seven-slot array filled by
 * ViewDataBinding.mapBindings, with slot 1 handed to the base class as imageView. Flag 256 stands
 * for a full refresh, so construction and invalidateAll make every view update on the next pass.
 */
package app.core

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.calvofen.flash.call.R
import obrolix.ClassDescriptorFactory

class CardLayoutBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    objs: Array<Any?>,
) : ImageBindingBase2(bindingComponent, view, objs[1] as ImageView) {
    /**
     * One bit per variable: 1 click listener, 2 title, 4 label, 8 checked, 16 expanded, 32
     * enabled, 64 subtitle, 128 selected; 256 means everything.
     */
    private var mDirtyFlags: Long = -1L
    private val rootLayout: ConstraintLayout
    private val imageFirst: ImageView
    private val imageSecond: ImageView
    private val imageThird: ImageView
    private val titleText: TextView

    init {
        val detail = objs[6] as CardView
        // Each bound view's tag is cleared to null before the root is tagged with this binding.
        imageView.tag = null
        rootLayout = objs[0] as ConstraintLayout
        rootLayout.tag = null
        imageFirst = objs[2] as ImageView
        imageFirst.tag = null
        imageSecond = objs[3] as ImageView
        imageSecond.tag = null
        imageThird = objs[4] as ImageView
        imageThird.tag = null
        titleText = objs[5] as TextView
        titleText.tag = null
        setRootTag(view)
        // Schedules the first full bind so every view reflects the initial null values.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Unknown ids return false so the caller knows this binding has no such variable; each
        // known id stores the value, sets its dirty bit, notifies observers and requests a rebind.
        when (variableId) {
            5 -> {
                clickListener = variable as View.OnClickListener?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                notifyPropertyChanged(5)
                requestRebind()
            }

            46 -> {
                title = variable as String?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                notifyPropertyChanged(46)
                requestRebind()
            }

            8 -> {
                label = variable as String?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                notifyPropertyChanged(8)
                requestRebind()
            }

            24 -> {
                checked = variable as Boolean?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8L
                }
                notifyPropertyChanged(24)
                requestRebind()
            }

            22 -> {
                expanded = variable as Boolean?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 16L
                }
                notifyPropertyChanged(22)
                requestRebind()
            }

            21 -> {
                enabled = variable as Boolean?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 32L
                }
                notifyPropertyChanged(21)
                requestRebind()
            }

            45 -> {
                subtitle = variable as String?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 64L
                }
                notifyPropertyChanged(45)
                requestRebind()
            }

            20 -> {
                selected = variable as Boolean?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 128L
                }
                notifyPropertyChanged(20)
                requestRebind()
            }

            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are copied and reset under the lock, so a setVariable arriving mid-bind sets a
        // fresh bit and is handled on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val listener: View.OnClickListener? = clickListener
        val titleValue: String? = title
        val labelValue: String? = label
        val checkedValue: Boolean? = checked
        val expandedValue: Boolean? = expanded
        val enabledValue: Boolean? = enabled
        val subtitleValue: String? = subtitle
        val selectedValue: Boolean? = selected
        // Only an empty label hides the text; a null one keeps it visible.
        val labelVisible = (dirtyFlags and 260L) != 0L && !(labelValue?.isEmpty() ?: false)
        // Each mask is 256 plus the variable's bit, e.g. 264 = 256 | 8 for checked;
        // setVariable(24, true) leaves flags at 8, so checkedVisible becomes true and only
        // imageFirst is touched. safeUnbox turns null into false.
        val checkedVisible = (dirtyFlags and 264L) != 0L && ViewDataBinding.safeUnbox(checkedValue)
        val backgroundColor: Int
        if ((dirtyFlags and 272L) != 0L) {
            val isExpanded = ViewDataBinding.safeUnbox(expandedValue)
            dirtyFlags = dirtyFlags or if (isExpanded) 1024L else 512L
            // Expanded picks Primary_Mint; collapsed or null picks white_bg.
            backgroundColor = ViewDataBinding.getColorFromResource(
                rootLayout,
                if (isExpanded) com.test.dialognew.R.color.Primary_Mint else com.test.dialognew.R.color.white_bg
            )
        } else {
            // Zero is never applied: tintList stays null below when expanded is not dirty.
            backgroundColor = 0
        }
        val enabledVisible = (dirtyFlags and 288L) != 0L && ViewDataBinding.safeUnbox(enabledValue)
        val isSelected = (dirtyFlags and 384L) != 0L && ViewDataBinding.safeUnbox(selectedValue)
        // 322 = 256 | 64 | 2, so the thumbnail reloads when title or subtitle changes; a null
        // title is passed as an empty string.
        if ((dirtyFlags and 322L) != 0L) {
            ClassDescriptorFactory.run { imageView.loadThumbnailWithFallback(titleValue.orEmpty(), subtitleValue) }
        }
        val tintList: ColorStateList? =
            if ((dirtyFlags and 272L) != 0L) ColorStateList.valueOf(backgroundColor) else null
        if (tintList != null) {
            rootLayout.backgroundTintList = tintList
        }
        // 257 covers the click listener; a null listener is set as well.
        if ((dirtyFlags and 257L) != 0L) {
            rootLayout.setOnClickListener(listener)
        }

        if ((dirtyFlags and 264L) != 0L) {
            ClassDescriptorFactory.run { imageFirst.setVisible(checkedVisible) }
        }

        if ((dirtyFlags and 384L) != 0L) {
            ClassDescriptorFactory.run { imageSecond.setVisible(isSelected) }
        }

        if ((dirtyFlags and 288L) != 0L) {
            ClassDescriptorFactory.run { imageThird.setVisible(enabledVisible) }
        }

        // Text and visibility share the label mask 260, so an empty label is set and then hidden.
        if ((dirtyFlags and 260L) != 0L) {
            TextViewBindingAdapter.setText(titleText, labelValue)
            ClassDescriptorFactory.run { titleText.setVisible(labelVisible) }
        }
    }

    companion object {
        /**
         * Maps the card view's id to slot 6 of the seven-slot array.
         */
        private val viewIdMap = SparseIntArray().apply {
            put(R.id.cardView, 6)
        }
    }

    /**
     * Public entry: collects the layout's views into seven slots before the private constructor
     * casts them by index.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap)
    )
}
