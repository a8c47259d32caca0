/*
 * Binds one template item: a square frame, two rounded thumbnails, an icon and a label, driven by
 * seven variables. setVariable stores a value, sets that variable's bit in pendingBits and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views whose bits are set. Bit 128 marks every view for update.
 */
package app.core

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.calvofen.flash.call.utils.SquareFrameHeightLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.test.dialognew.R
import obrolix.ClassDescriptorFactory

class TemplateItemBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) :
    RoundedImageBinding(
        component, view,
        bindings[1] as RoundedImageView,
        bindings[2] as RoundedImageView
    ) {

    /**
     * mapBindings collects five views: indexes 1 and 2 go to the superclass as thumbnails, while
     * 0, 3 and 4 become the frame, icon and label in init.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null))

    /**
     * Bit values: 1 click listener, 2 flagB, 4 textB, 8 textC, 16 textD, 32 flagA, 64 textA, and
     * 128 for all; init replaces the -1 with 128.
     */
    var pendingBits = -1L
    val frameLayout: SquareFrameHeightLayout
    val imageView: ImageView
    val textView: TextView
    override fun executeBindings() {
        var bits: Long
        var colorValue = 0
        // The bits are taken and cleared under the lock, so a setVariable call made during binding
        // marks a new pass.
        synchronized(this) {
            bits = pendingBits
            pendingBits = 0
        }
        val clickListener = this.clickListener
        val flagB = this.flagB
        val textB = this.textB
        val textC = this.textC
        val textD = this.textD
        val flagA = this.flagA
        val textA = this.textA
        // Example: setVariable(22, true) sets bit 2, and 2 and 130 share a bit, so the frame is
        // tinted Primary_Mint; a null or false flag unboxes to false and gives white_bg.
        val dirtyFlags1 = bits and 130
        if (dirtyFlags1 != 0L) {
            val flag = ViewDataBinding.safeUnbox(flagB)
            if (dirtyFlags1 != 0L) {
                bits = bits or (if (flag) 512 else 256).toLong()
            }
            val intObject1 =
                if (flag) R.color.Primary_Mint else R.color.white_bg
            colorValue = ViewDataBinding.getColorFromResource(frameLayout, intObject1)
        }
        val dirtyFlags3 = bits and 132
        // A null text still counts as visible; only an empty text hides the label.
        val textVisible = if (dirtyFlags3 != 0L) !(textB?.isEmpty() ?: false) else false
        // The first thumbnail depends on textA and textC (mask 200), the second on textD (144),
        // and the icon on flagA (160).
        val dirtyFlags = bits and 200
        val dirtyFlags2 = bits and 144
        val dirtyFlags4 = bits and 160
        val flag1 = if (dirtyFlags4 != 0L) ViewDataBinding.safeUnbox(flagA) else false
        if (dirtyFlags != 0L) {
            ClassDescriptorFactory.run { imageFirst.loadThumbnailWithFallback(textA, textC) }
        }
        if (dirtyFlags2 != 0L) {
            ClassDescriptorFactory.run { imageSecond.loadThumbnail(textD) }
        }
        if (bits and 130 != 0L) {
            frameLayout.backgroundTintList = ColorStateList.valueOf(colorValue)
        }
        // Runs only on bit 1 or a full pass; a null listener is passed through as well.
        if (bits and 129 != 0L) {
            frameLayout.setOnClickListener(clickListener)
        }
        if (dirtyFlags4 != 0L) {
            ClassDescriptorFactory.run { imageView.setVisible(flag1) }
        }
        // Visibility and text change together under mask 132, so setting textB alone refreshes
        // both.
        if (dirtyFlags3 != 0L) {
            ClassDescriptorFactory.run { textView.setVisible(textVisible) }
            TextViewBindingAdapter.setText(textView, textB)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True whenever any bit, including 128, is still waiting for executeBindings.
            return if (pendingBits != 0L) java.lang.Boolean.valueOf(true) else java.lang.Boolean.valueOf(
                false
            )
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            pendingBits = 128
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * An unknown id returns false, meaning the variable isn't part of this layout; each known id
     * sets its bit, notifies listeners of that id and requests a rebind.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (5 == variableId) {
            clickListener = value as View.OnClickListener?
            synchronized(this) {
                pendingBits = pendingBits or 1
            }
            notifyPropertyChanged(5)
            super.requestRebind()
        } else if (22 == variableId) {
            flagB = value as Boolean?
            synchronized(this) {
                pendingBits = pendingBits or 2
            }
            notifyPropertyChanged(22)
            super.requestRebind()
        } else if (9 == variableId) {
            textB = value as String?
            synchronized(this) {
                pendingBits = pendingBits or 4
            }
            notifyPropertyChanged(9)
            super.requestRebind()
        } else if (2 == variableId) {
            textC = value as String?
            synchronized(this) {
                pendingBits = pendingBits or 8
            }
            notifyPropertyChanged(2)
            super.requestRebind()
        } else if (37 == variableId) {
            textD = value as String?
            synchronized(this) {
                pendingBits = pendingBits or 16
            }
            notifyPropertyChanged(37)
            super.requestRebind()
        } else if (21 == variableId) {
            flagA = value as Boolean?
            synchronized(this) {
                pendingBits = pendingBits or 32
            }
            notifyPropertyChanged(21)
            super.requestRebind()
        } else {
            if (3 != variableId) {
                return false
            }
            textA = value as String?
            synchronized(this) {
                pendingBits = pendingBits or 64
            }
            notifyPropertyChanged(3)
            super.requestRebind()
        }
        return true
    }

    init {
        this.imageFirst.tag = null
        this.imageSecond.tag = null
        val frameLayout = bindings[0] as SquareFrameHeightLayout
        frameLayout.tag = null
        this.frameLayout = frameLayout
        val imageView = bindings[3] as ImageView
        imageView.tag = null
        this.imageView = imageView
        val textView = bindings[4] as TextView
        textView.tag = null
        this.textView = textView
        setRootTag(view)
        // Setting bit 128 makes the first executeBindings apply every variable, including ones
        // never set.
        invalidateAll()
    }
}
