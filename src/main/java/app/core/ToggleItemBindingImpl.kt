/*
 * Data-binding implementation for a toggle row: setVariable stores each of eight bound values, ORs
 * in its own dirty bit and requests a rebind, and executeBindings later takes and clears the mask
 * under the lock and updates only the views whose inputs changed. Bit 0x100 stands for a full
 * invalidation and is tested alongside every per-variable bit, so after invalidateAll every view
 * is refreshed. Unknown variable ids make setVariable return false.
 */
package app.core

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.test.dialognew.R
import obrolix.ClassDescriptorFactory

class ToggleItemBindingImpl private constructor(
    dataBindingComponent: DataBindingComponent?,
    root: View,
    objects: Array<Any?>
) : BaseItemBinding(dataBindingComponent, root, objects[1] as ImageView) {
    /**
     * mapBindings collects the layout's six views into an array; index 1 becomes the base class's
     * iconView and indices 0 and 2 to 5 are read in init.
     */
    constructor(dataBindingComponent: DataBindingComponent?, root: View) : this(
        dataBindingComponent,
        root,
        mapBindings(dataBindingComponent, root, 6, null, null)
    )

    // region fields
    private var mDirtyFlags: Long = -0x1
    private val root: ConstraintLayout
    private val ivCheck: ImageView
    private val ivRatio: ImageView
    private val ivRight: ImageView
    private val tvLabel: TextView
    // endregion


    init {
        // Tags on every bound view are cleared and setRootTag links the root to this binding;
        // invalidateAll ends construction so the first executeBindings refreshes everything.
        this.iconView.setTag(null)
        this.root = objects[0] as ConstraintLayout
        this.root.setTag(null)
        this.ivCheck = objects[2] as ImageView
        this.ivCheck.setTag(null)
        this.ivRatio = objects[3] as ImageView
        this.ivRatio.setTag(null)
        this.ivRight = objects[4] as ImageView
        this.ivRight.setTag(null)
        this.tvLabel = objects[5] as TextView
        this.tvLabel.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Reports pending work while any bit is set, including the 0x100 full-invalidation bit.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * The mask is replaced with 0x100 rather than ORed; since every check in executeBindings
     * includes 0x100, this alone makes all views update.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Ids map to bits as 5→0x1, 46→0x2, 24→0x4, 22→0x8, 21→0x10, 45→0x20, 20→0x40, 10→0x80; each
     * is notified under the same id, and a value of the wrong type throws ClassCastException at
     * the cast.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (5 == variableId) {
            this.clickListener = value as View.OnClickListener?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            notifyPropertyChanged(5)
            super.requestRebind()
        } else if (46 == variableId) {
            this.title = value as String?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            notifyPropertyChanged(46)
            super.requestRebind()
        } else if (24 == variableId) {
            this.checked = value as Boolean?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            notifyPropertyChanged(24)
            super.requestRebind()
        } else if (22 == variableId) {
            this.visible = value as Boolean?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            notifyPropertyChanged(22)
            super.requestRebind()
        } else if (21 == variableId) {
            this.enabled = value as Boolean?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            notifyPropertyChanged(21)
            super.requestRebind()
        } else if (45 == variableId) {
            this.subtitle = value as String?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20
            }
            notifyPropertyChanged(45)
            super.requestRebind()
        } else if (20 == variableId) {
            this.selected = value as Boolean?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40
            }
            notifyPropertyChanged(20)
            super.requestRebind()
        } else if (10 == variableId) {
            this.label = value as String?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80
            }
            notifyPropertyChanged(10)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Taking and resetting the mask under the lock means a setVariable arriving during binding
     * sets fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val clickListener = this.clickListener
        val urlStr = this.title
        val show = this.checked
        val showRight = this.visible
        val showRatio = this.enabled
        val urlStr2 = this.subtitle
        val show2 = this.selected
        val labelStr = this.label
        // safeUnbox turns a null Boolean into false. Example: setVariable(24, true) sets 0x4, 0x4
        // and 0x104 is nonzero, so showIvCheck is true and reaches setVisible.
        val showIvCheck = if ((dirtyFlags and 0x104) != 0L) ViewDataBinding.safeUnbox(show) else false
        val colorDirtyFlags = dirtyFlags and 0x108
        val colorFromResource: Int
        // The visible value picks the root tint: true gives Primary_Mint, false or null gives
        // white_bg.
        if (colorDirtyFlags != 0L) {
            val selected = ViewDataBinding.safeUnbox(showRight)
            if (colorDirtyFlags != 0L) {
                dirtyFlags = dirtyFlags or if (selected) 0x400L else 0x200L
            }
            var colorRes = R.color.white_bg
            if (selected) {
                colorRes = R.color.Primary_Mint
            }
            colorFromResource = ViewDataBinding.getColorFromResource(this.root, colorRes)
        } else {
            colorFromResource = 0
        }
        // The inputs cross over here: enabled drives ivRight and selected drives ivRatio.
        val ivRightDirtyFlags = dirtyFlags and 0x110
        val showIvRight = if (ivRightDirtyFlags != 0L) ViewDataBinding.safeUnbox(showRatio) else false
        val ivRatioDirtyFlags = dirtyFlags and 0x140
        val showIvRatio = if (ivRatioDirtyFlags != 0L) ViewDataBinding.safeUnbox(show2) else false
        val labelDirtyFlags = dirtyFlags and 0x180
        var showLabel = false
        if (labelDirtyFlags != 0L) {
            // a null label counts as not empty
            var labelEmpty = false
            if (labelStr != null) {
                labelEmpty = labelStr.isEmpty()
            }
            // Example: a label of "" gives showLabel false, while "Pro" gives true.
            showLabel = !labelEmpty
        }
        // The thumbnail reloads when title (0x2) or subtitle (0x20) changes; a null title is
        // passed as an empty string, subtitle as it stands.
        if ((dirtyFlags and 0x122) != 0L) {
            ClassDescriptorFactory.run { iconView.loadThumbnailWithFallback(urlStr.orEmpty(), urlStr2) }
        }
        if ((dirtyFlags and 0x108) != 0L) {
            this.root.setBackgroundTintList(ColorStateList.valueOf(colorFromResource))
        }
        // A null listener is passed on as it stands.
        if ((dirtyFlags and 0x101) != 0L) {
            this.root.setOnClickListener(clickListener)
        }
        if ((dirtyFlags and 0x104) != 0L) {
            ClassDescriptorFactory.run { ivCheck.setVisible(showIvCheck) }
        }
        if (ivRatioDirtyFlags != 0L) {
            ClassDescriptorFactory.run { ivRatio.setVisible(showIvRatio) }
        }
        if (ivRightDirtyFlags != 0L) {
            ClassDescriptorFactory.run { ivRight.setVisible(showIvRight) }
        }
        if (labelDirtyFlags != 0L) {
            ClassDescriptorFactory.run { tvLabel.setVisible(showLabel) }
            // The text is set even when the label is empty, so tvLabel always holds the latest
            // value.
            TextViewBindingAdapter.setText(this.tvLabel, labelStr)
        }
    }
}
