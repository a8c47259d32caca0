/*
 * Binds a toggle list item's views from five variables: visible, title, description, clickHandler
 * and subtitle. setVariable stores a value, sets its dirty bit and requests a rebind;
 * executeBindings later takes and clears the bits and updates only the views whose masks they hit.
 * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 follow those variables in that order, and 0x20 means rebind
 * everything.
 */
package app.core

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.makeramen.roundedimageview.RoundedImageView
import obrolix.ClassDescriptorFactory

class ToggleItemBinding private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : ProfileImageBinding(
    component, view,
    bindings[1] as RoundedImageView
) {
    var mDirtyFlags: Long
    val rootLayout: ConstraintLayout
    val labelText: TextView
    val thumbnailImage: ImageView
    val subtitleText: TextView

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, mapBindings(component, view, 5, null, null))

    /**
     * The bindings array holds the root at 0, the avatar at 1 (handed to the parent), the label at
     * 2, the thumbnail at 3 and the subtitle at 4, matching the five slots asked of mapBindings.
     */
    init {
        // This -1 is replaced by 0x20 when invalidateAll runs at the end of init.
        mDirtyFlags = -1
        avatarImage.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        labelText = bindings[2] as TextView
        labelText.tag = null
        thumbnailImage = bindings[3] as ImageView
        thumbnailImage.tag = null
        subtitleText = bindings[4] as TextView
        subtitleText.tag = null
        setRootTag(view)
        invalidateAll()
    }


    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Unknown ids return false and change nothing; for example id 43 with "Hi" stores title, ORs
     * 0x2 into the flags and returns true.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (23 == variableId) {
            visible = variable as Boolean?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(23)
            super.requestRebind()
        } else if (43 == variableId) {
            title = variable as String?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(43)
            super.requestRebind()
        } else if (45 == variableId) {
            description = variable as String?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(45)
            super.requestRebind()
        } else if (35 == variableId) {
            clickHandler = variable as View.OnClickListener?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(35)
            super.requestRebind()
        } else if (44 == variableId) {
            subtitle = variable as String?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            notifyPropertyChanged(44)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing the flags under the lock means a setVariable that lands after this
        // point sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val selected = visible
        val label = title
        val fallbackUrl = description
        val clickListener = clickHandler
        val thumbnailUrl = subtitle
        var selectedValue = false
        // Each mask pairs a variable's bit with 0x20: after setting only title the flags are 0x2,
        // so only the 0x22 check passes, while the first pass after init has 0x20 and passes all
        // of them.
        if (dirtyFlags and 0x21L != 0L) {
            // safeUnbox turns a null visible into false.
            selectedValue = safeUnbox(selected)
        }
        if (dirtyFlags and 0x34L != 0L) {
            // A null subtitle is passed as an empty string, with description going as the
            // fallback.
            ClassDescriptorFactory.run { avatarImage.loadThumbnailWithFallback(thumbnailUrl.orEmpty(), fallbackUrl) }
        }
        if (dirtyFlags and 0x21L != 0L) {
            rootLayout.isActivated = selectedValue
            ClassDescriptorFactory.run { thumbnailImage.setVisible(selectedValue) }
        }
        if (dirtyFlags and 0x28L != 0L) {
            rootLayout.setOnClickListener(clickListener)
        }
        if (dirtyFlags and 0x22L != 0L) {
            TextViewBindingAdapter.setText(labelText, label)
        }
    }
}
