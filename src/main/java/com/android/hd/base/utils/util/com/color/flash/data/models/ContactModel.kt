/*
 * Holds one contact with its phone numbers and optional photo, and passes it between Android
 * components as a Parcelable. writeToParcel and createFromParcel must keep the same field order.
 */
package com.android.hd.base.utils.util.com.color.flash.data.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.telephony.PhoneNumberUtils

data class ContactModel(
    val id: String,
    val name: String,
    val phoneNumbers: List<String>,
    val photoUri: Uri?
) : Parcelable {

    // Chuẩn hóa số điện thoại (xóa khoảng trắng, dấu gạch...)
    fun getNormalizedNumber(): String {
        // Only the first number is used: an empty list returns an empty string at once, and if
        // normalizing throws, the raw first number is returned instead.
        return try {

            PhoneNumberUtils.normalizeNumber(phoneNumbers.firstOrNull() ?: return "") ?: ""
        } catch (e: Exception) {
            phoneNumbers.firstOrNull() ?: ""
        }
    }

    companion object CREATOR : Parcelable.Creator<ContactModel> {
        override fun createFromParcel(parcel: Parcel): ContactModel {
            // Reads the fields in the order writeToParcel wrote them; a null id, name or list
            // fails the !! checks.
            return ContactModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readParcelable(Uri::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ContactModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeStringList(phoneNumbers)
        parcel.writeParcelable(photoUri, flags)
    }
}
