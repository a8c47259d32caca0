/*
 * Defines the first stored form of the phone setting, its parcel layout and its conversion to the
 * v2 setting, plus a helper for resource URIs.
 */
package com.calvofen.flash.call.utils

import android.os.Parcel
import android.os.Parcelable
import app.core.FlashModels
import app.core.ModelParcelCreator
import com.calvofen.flash.call.ui.all_vibrate.ListVibrateDefine
import com.calvofen.flash.data.models.FlashModel
import com.calvofen.flash.data.models.LayoutModel
import com.calvofen.flash.data.models.RingtoneModel
import com.calvofen.flash.data.models.VibrateModel
import com.calvofen.flash.data.models.background.BackgroundModel
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2

fun getPathRawSource(res: Int): String {
    return "android.resource://com.calvofen.flash.call/${res}"
}

/**
 * The first version of the stored phone setting (key KEY_CURRENT_SETTING): the v1 models that
 * PhoneStateSettingV2 replaces, parcelled in the order that ModelParcelCreator(1) reads.
 */
data class PhoneStateSetting(
    val ringtone: RingtoneModel? = null,
    val vibrateModel: VibrateModel = ListVibrateDefine.list.first(),
    val isEnableVibrate: Boolean = true,
    val isEnableFlash: Boolean = true,
    val flashModel: FlashModel = FlashModels.getDefaultFlash(),
    var background: BackgroundModel = BackgroundModel.default,
    var layoutModel: LayoutModel = LayoutModel.default,
    val volume: Int? = null
) : Parcelable {

    /**
     * Field order here must match what ModelParcelCreator(1) reads back, or saved settings decode
     * into the wrong fields. Booleans are written as 1 or 0 ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(ringtone, flags)
        parcel.writeParcelable(vibrateModel, flags)
        parcel.writeInt(if (isEnableVibrate) 1 else 0)
        parcel.writeInt(if (isEnableFlash) 1 else 0)
        parcel.writeParcelable(flashModel, flags)
        parcel.writeParcelable(background, flags)
        parcel.writeParcelable(layoutModel, flags)
        // A flag int marks whether a volume follows: null writes just 0, while volume 7 writes 1
        // then 7.
        if (volume == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(volume)
        }
    }

    override fun describeContents(): Int = 0

    /** The same setting in the v2 models; a v1 ringtone keeps its id, name, category and paths. */
    fun toPhoneStateSettingV2(): PhoneStateSettingV2 = PhoneStateSettingV2(
        ringtone = ringtone?.let {
            // The numeric id becomes both the string id and oldID, and the category id becomes
            // parentId. Fields with no v1 source get fixed values: priority 0, empty thumbnail,
            // photo and errorMess, isNew false, status true.
            RingtoneModelV2(
                id = it.id.toString(),
                parentId = it.idCategory.toString(),
                oldID = it.id,
                priority = 0L,
                name = it.name,
                isNew = false,
                thumbnail = "",
                photo = "",
                status = true,
                pathRingtoneLocal = it.path,
                pathRingtoneOnline = it.pathOnline,
                errorMess = ""
            )
        },
        vibrate = vibrateModel,
        enableVibrate = isEnableVibrate,
        enableFlash = isEnableFlash,
        flash = flashModel,
        background = background.toBackgroundModelV2(),
        layoutModel = layoutModel.toLayoutV2(),
        volume = volume
    )

    companion object {
        // Parcelable needs CREATOR as a static field, which JvmField provides.
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneStateSetting> = ModelParcelCreator(1)
    }
}
