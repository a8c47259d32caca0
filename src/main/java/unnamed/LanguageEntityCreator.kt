/*
 * Rebuilds LanguageEntity objects from a Parcel, reading fields in the order writeToParcel wrote
 * them.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class LanguageEntityCreator : Parcelable.Creator<LanguageEntity> {
    override fun createFromParcel(parcel: Parcel): LanguageEntity {
        // A null string read from the parcel throws a NullPointerException through the !!
        // operator.
        return LanguageEntity(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<LanguageEntity?> {
        return arrayOfNulls(size)
    }
}
