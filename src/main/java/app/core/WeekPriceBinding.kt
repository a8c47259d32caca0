/*
 * Data binding for one weekly price row that shows an ItemIap. The constructor maps nine view
 * slots, two of them located by id through sparseIntArray. Init captures the views, clears their
 * tags and calls invalidateAll. bindModel and invalidateAll set bits in dirtyFlags under
 * synchronized(this) and request a rebind. executeBindings then takes and clears those bits
 * atomically and, if bit 1 or bit 2 was set, pushes the model's name, description, prices and
 * selection into the views. A null model gives null texts and passes false to setVisible for the
 * root layout.
 */
package app.core

import android.graphics.Paint
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.calvofen.flash.call.R
import obrolix.ClassDescriptorFactory

class WeekPriceBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ImageLayoutBinding(component, view, bindings[2] as ImageView, bindings[1] as ConstraintLayout) {

    /**
     * Slots 7 and 8 come from sparseIntArray, which matches the two layouts by view id.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sparseIntArray))

    /**
     * Bit 1 means the model changed, bit 2 means everything is invalid; init replaces -1 with 2
     * through invalidateAll.
     */
    private var dirtyFlags: Long = -1L

    private val rootLayout2: ConstraintLayout
    private val titleView: TextView
    private val subtitleView: TextView
    private val priceView: TextView
    private val strikePriceView: TextView

    init {
        val layoutContentWeek = bindings[7] as LinearLayout
        val layoutPriceWeek = bindings[8] as LinearLayout

        this.imageView.tag = null

        this.rootLayout.tag = null

        this.rootLayout2 = bindings[0] as ConstraintLayout
        this.rootLayout2.tag = null

        this.titleView = bindings[3] as TextView
        this.titleView.tag = null

        this.subtitleView = bindings[4] as TextView
        this.subtitleView.tag = null

        this.priceView = bindings[5] as TextView
        this.priceView.tag = null

        this.strikePriceView = bindings[6] as TextView
        this.strikePriceView.tag = null

        setRootTag(view)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only variable id 13 is handled, and any other id returns false so the caller knows it
        // was not applied.
        if (13 == variableId) {
            bindModel(value as ItemIap?)
            return true
        }
        return false
    }

    override fun bindModel(item: ItemIap?) {
        this.model = item
        // OR keeps a pending invalidate bit, so binding right after invalidateAll leaves 3.
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    override fun executeBindings() {
        // The flags are copied and zeroed in one lock, so a change made during the view updates
        // sets fresh bits for the next pass.
        val flags = synchronized(this) {
            val copy = dirtyFlags
            dirtyFlags = 0L
            copy
        }

        val model = this.model
        var itemName: String? = null
        var itemSubTitle: String? = null
        var formattedPrice: String? = null
        var saleFormattedPrice: String? = null
        var hasSale = false

        // Both 1 and 2 pass this mask, so a change of model and a full invalidate refresh the same
        // views.
        val bindingFlags = flags and 3L
        if (bindingFlags != 0L && model != null) {
            // hasSale holds model.isSelected and sets the activated state of the image and the
            // root layout.
            hasSale = model.isSelected
            itemSubTitle = model.description
            formattedPrice = model.formattedPrice
            saleFormattedPrice = model.formattedPriceSale
            itemName = model.name
        }

        val isModelPresent = model != null
        // Only an empty sale price hides the strike-through view; null leaves it visible with null
        // text, and "9.99" shows it.
        val isSalePresent = if (saleFormattedPrice != null) saleFormattedPrice.isEmpty() else false
        val isSaleNonEmpty = !isSalePresent
        val saleText: String? = saleFormattedPrice

        if ((flags and 3L) != 0L) {
            imageView.isActivated = hasSale
            rootLayout.isActivated = hasSale
            ClassDescriptorFactory.run { rootLayout2.setVisible(isModelPresent) }
            TextViewBindingAdapter.setText(titleView, itemName)
            TextViewBindingAdapter.setText(subtitleView, itemSubTitle)
            TextViewBindingAdapter.setText(priceView, formattedPrice)
            val origPaint = strikePriceView.paintFlags
            // OR-ing the strike-through flag on each pass keeps the flag set and leaves the other
            // paint flags unchanged.
            strikePriceView.paintFlags = origPaint or Paint.STRIKE_THRU_TEXT_FLAG
            ClassDescriptorFactory.run { strikePriceView.setVisible(isSaleNonEmpty) }
            TextViewBindingAdapter.setText(strikePriceView, saleText)
        }
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 2L }
        super.requestRebind()
    }

    companion object {
        private val sparseIntArray: SparseIntArray = SparseIntArray().apply {
            put(R.id.layoutContentWeek, 7)
            put(R.id.layoutPriceWeek, 8)
        }
    }
}
