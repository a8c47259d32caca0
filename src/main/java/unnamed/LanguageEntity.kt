/*
 * Carries an icon resource id, a language name and a locale string across a Parcel, where
 * LanguageEntityCreator rebuilds it.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LanguageEntity(
    val iconRes: Int,
    val language: String,
    val locale: String
): Parcelable{
    /**
     * The int, string, string order must match the reads in createFromParcel, or fields come back
     * shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconRes)
        parcel.writeString(language)
        parcel.writeString(locale)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<LanguageEntity> by LanguageEntityCreator()
}
