/*
 * Keeps the call settings (ringtone, vibration, flash, background, layout and volume) as a data
 * class with defaults and moves them across a Parcel. writeToParcel and CREATOR.createFromParcel
 * must handle the same fields in the same order, because a Parcel holds no field names. Any field
 * added to one side must be added to the other at the same position.
 */
package com.calvofen.flash.call.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.calvofen.flash.data.models.FlashModel
import com.calvofen.flash.data.models.VibrateModel
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.model_v2.LayoutModelV2
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import app.core.FlashModels
import com.calvofen.flash.call.ui.all_vibrate.ListVibrateDefine

@Keep
data class PhoneStateSettingV2(
    val ringtone: RingtoneModelV2? = null,
    val vibrate: VibrateModel = ListVibrateDefine.list.first(),
    val enableVibrate: Boolean = true,
    val enableFlash: Boolean = true,
    val flash: FlashModel = FlashModels.getDefaultFlash(),
    var background: BackgroundModelV2 = BackgroundModelV2.default.copy(
        urlPhoto = "file:///android_asset/background.png",
        pathVideoLocal = "",
        photo = "",
    ),
    var layoutModel: LayoutModelV2 = LayoutModelV2.default.copy(
         btnAccept = "file:///android_asset/Accept.png",
         btnDeny = "file:///android_asset/Decline.png",
         btnEnd = "file:///android_asset/Decline.png",
    ),
    val volume: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(ringtone, flags)
        parcel.writeParcelable(vibrate, flags)
        // Booleans travel as ints. Reading treats only 1 as true, so true round-trips as 1 and
        // false as 0.
        parcel.writeInt(if (enableVibrate) 1 else 0)
        parcel.writeInt(if (enableFlash) 1 else 0)
        parcel.writeParcelable(flash, flags)
        parcel.writeParcelable(background, flags)
        parcel.writeParcelable(layoutModel, flags)
        // A null volume is written as a single 0; otherwise a 1 marker followed by the value
        if (volume == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(volume)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /** Reads the fields in the order writeToParcel writes them. */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhoneStateSettingV2> {
            override fun createFromParcel(parcel: Parcel): PhoneStateSettingV2 {
                // Passing this class's loader lets readParcelable find the nested model classes
                // when it rebuilds them.
                val loader = PhoneStateSettingV2::class.java.classLoader
                // The four !! reads throw NullPointerException if the parcel holds null in those
                // slots. For volume, the marker int is read first, and a second int is read only
                // when the marker is non-zero. For example, 1 then 70 gives volume 70, while a
                // lone 0 gives null.
                return PhoneStateSettingV2(
                    ringtone = parcel.readParcelable(loader),
                    vibrate = parcel.readParcelable(loader)!!,
                    enableVibrate = parcel.readInt() == 1,
                    enableFlash = parcel.readInt() == 1,
                    flash = parcel.readParcelable(loader)!!,
                    background = parcel.readParcelable(loader)!!,
                    layoutModel = parcel.readParcelable(loader)!!,
                    volume = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Gives a framework-sized array whose slots are all null.
            override fun newArray(size: Int): Array<PhoneStateSettingV2?> = arrayOfNulls(size)
        }
    }
}
