/*
 * A single Parcelable.Creator serves five types, chosen by type: 0 ContactModel, 1
 * PhoneStateSetting, 2 PhoneStateSettingV2, 3 PositionSavedState, and any other code StateHoliday.
 * newArray and createFromParcel branch on the same code and cast their result to T without a
 * check. A code that does not match T therefore fails only where the value is used. Each branch
 * reads fields in a fixed order, which must match the order they were written into the parcel.
 */
package app.core

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.call.base.StateHoliday
import com.calvofen.flash.call.utils.PhoneStateSetting
import com.calvofen.flash.call.utils.PhoneStateSettingV2
import com.calvofen.flash.data.models.FlashModel
import com.calvofen.flash.data.models.LayoutModel
import com.calvofen.flash.data.models.RingtoneModel
import com.calvofen.flash.data.models.VibrateModel
import com.calvofen.flash.data.models.background.BackgroundModel
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.model_v2.LayoutModelV2
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import com.rd.draw.data.PositionSavedState

class ModelParcelCreator<T>(
    @JvmField val type: Int,
) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> {
        // Any code above 3 or below 0 falls through to StateHoliday.
        return when(type) {
            0 -> arrayOfNulls<ContactModel>(size)
            1 -> arrayOfNulls<PhoneStateSetting>(size)
            2 -> arrayOfNulls<PhoneStateSettingV2>(size)
            3 -> arrayOfNulls<PositionSavedState>(size)
            else -> arrayOfNulls<StateHoliday>(size)
        } as Array<T?>
    }

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T {
        return when(type) {
            // Reads two strings, a string list and an optional Uri, in that order; the !! calls
            // throw NullPointerException if the parcel held null for the required fields.
            0 -> ContactModel(
                source.readString()!!,
                source.readString()!!,
                source.createStringArrayList()!!,
                source.readParcelable<Uri>(ContactModel::class.java.classLoader),
            )
            // Only the ringtone may be null. Each boolean is an int, nonzero meaning true. The
            // trailing nullable Int is a flag int followed by the value: ints 1, 42 give 42, while
            // a single 0 gives null and no further int is read.
            1 -> PhoneStateSetting(
                source.readParcelable<RingtoneModel>(PhoneStateSetting::class.java.classLoader),
                source.readParcelable<VibrateModel>(PhoneStateSetting::class.java.classLoader)!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readParcelable<FlashModel>(PhoneStateSetting::class.java.classLoader)!!,
                source.readParcelable<BackgroundModel>(PhoneStateSetting::class.java.classLoader)!!,
                source.readParcelable<LayoutModel>(PhoneStateSetting::class.java.classLoader)!!,
                if (source.readInt() == 0) null else source.readInt(),
            )
            // Same layout as type 1, but with the V2 ringtone, background and layout models.
            2 -> PhoneStateSettingV2(
                source.readParcelable<RingtoneModelV2>(PhoneStateSettingV2::class.java.classLoader),
                source.readParcelable<VibrateModel>(PhoneStateSettingV2::class.java.classLoader)!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readParcelable<FlashModel>(PhoneStateSettingV2::class.java.classLoader)!!,
                source.readParcelable<BackgroundModelV2>(PhoneStateSettingV2::class.java.classLoader)!!,
                source.readParcelable<LayoutModelV2>(PhoneStateSettingV2::class.java.classLoader)!!,
                if (source.readInt() == 0) null else source.readInt(),
            )
            // The parcel goes to the constructor first, then three ints are read after it:
            // position, selected position, last position.
            3 -> PositionSavedState(source).also { state ->
                state.position = source.readInt()
                state.selectedPosition = source.readInt()
                state.lastPosition = source.readInt()
            }
            else -> StateHoliday.valueOf(source.readString()!!)
        } as T
    }
}
