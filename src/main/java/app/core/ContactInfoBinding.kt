/*
 * Binds a contact info screen layout that has no data variables: it looks up twelve view slots,
 * then on each rebind applies window-inset padding to rootLayout and selects the title and
 * subtitle text views. Rebinds are driven only by dirtyFlags, which invalidateAll sets and
 * executeBindings reads and clears under the instance lock. The private constructor needs the slot
 * array from mapBindings, so the public constructor is the way to build one.
 */
package app.core

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.calvofen.flash.call.R
import com.makeramen.roundedimageview.RoundedImageView
import obrolix.ClassDescriptorFactory

/**
 * Each slot is cast to its view type in the super call, so a layout whose views differ in type
 * throws ClassCastException during construction.
 */
class ContactInfoBinding private constructor(
    component: DataBindingComponent?, root: View, bindings: Array<Any?>
) : AbstractLayoutBinding(component, root, bindings[11] as LinearLayout,

bindings[5] as ImageView,

bindings[8] as RoundedImageView,

bindings[6] as ImageView,

bindings[10] as LinearLayout,

bindings[1] as ConstraintLayout,

bindings[9] as LinearLayout,

bindings[2] as TextView,

bindings[3] as TextView) {

    @JvmField
    var dirtyFlags = -1L

    /**
     * mapBindings fills 12 slots, and the ids listed in viewIndexById go to slots 4 to 11.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component, root, ViewDataBinding.mapBindings(component, root, 12, null, viewIndexById)
    )

    init {
        this.rootLayout.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        setRootTag(root)
        // Marks everything dirty so the first executeBindings applies the inset padding and the
        // text selection.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only flag this binding uses; executeBindings tests it with and 2L, for
            // example 2 and 2 = 2, which is not 0, so the block runs.
            this.dirtyFlags = 2
        }
        requestRebind()
    }

    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (28 == variableId) {
            variable as ContactDetailFragmentWrapper?
        } else {
            variableSet = false
        }
        return variableSet
    }


    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        if (dirtyFlags and 2L != 0L) {
            ClassDescriptorFactory.run { rootLayout.applyWindowInsetsPadding() }
            this.titleText.setSelected(true)
            this.subtitleText.setSelected(true)
        }
    }

    companion object {
        @JvmField
        val viewIndexById = SparseIntArray()

        init {
            viewIndexById.put(R.id.imgBackground, 4)
            viewIndexById.put(R.id.imgBack, 5)
            viewIndexById.put(R.id.ivEditContact, 6)
            viewIndexById.put(R.id.layoutInfo, 7)
            viewIndexById.put(R.id.ivAvatarUser, 8)
            viewIndexById.put(R.id.layoutMessage, 9)
            viewIndexById.put(R.id.layoutCall, 10)
            viewIndexById.put(R.id.frame_layout_ads, 11)
        }
    }
}
