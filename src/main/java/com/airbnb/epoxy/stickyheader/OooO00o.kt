/*
 * Rebuilds a StickyHeaderLinearLayoutManager.SavedState from a Parcel by reading a nested
 * Parcelable and then two ints, and supplies null-filled arrays for it.
 */
package com.airbnb.epoxy.stickyheader

import android.os.Parcel
import android.os.Parcelable

class OooO00o : Parcelable.Creator<StickyHeaderLinearLayoutManager.SavedState> {
    /**
     * The reads run in sequence, so they must match the order in which the state was written.
     */
    override fun createFromParcel(parcel: Parcel) = StickyHeaderLinearLayoutManager.SavedState(
        parcel.readParcelable<Parcelable>(StickyHeaderLinearLayoutManager.SavedState::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun newArray(size: Int) = arrayOfNulls<StickyHeaderLinearLayoutManager.SavedState?>(size)
}
