package com.calvofen.flash.call.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.calvofen.flash.data.models.FlashModel
import com.calvofen.flash.data.models.VibrateModel
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.model_v2.LayoutModelV2
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import obrolix.d10
import obrolix.f10
import obrolix.y3

/**
 * Keeps this class from being removed or renamed by code shrinking, since it is handled through
 * reflection or serialization by name.
 */
@Keep
data class PhoneStateSettingV2(
    val ringtone: RingtoneModelV2? = null,
    val vibrate: VibrateModel = f10.baseVibrateModels.first(),
    val enableVibrate: Boolean = true,
    val enableFlash: Boolean = true,
    val flash: FlashModel = d10.defaultFlash(),
    var background: BackgroundModelV2 = BackgroundModelV2.default.copy(
        url = "file:///android_asset/background.png",
        localUrl = "",
        photo = "",
    ),
    var layoutModel: LayoutModelV2 = LayoutModelV2.default.copy(
         iconAccept = "file:///android_asset/Accept.png",
         iconReject = "file:///android_asset/Decline.png",
         iconClose = "file:///android_asset/Decline.png",
    ),
    val volume: Int? = null
) : Parcelable {

    /**
     * The reader must consume fields in exactly this order and with the same encodings, or every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(ringtone, flags)
        parcel.writeParcelable(vibrate, flags)
        // Booleans are stored as ints, 1 for true and 0 for false.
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
        @JvmField
        val CREATOR = y3(2)
    }
}
