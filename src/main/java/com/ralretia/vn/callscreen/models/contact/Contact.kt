package com.ralretia.vn.callscreen.models.contact

import com.ralretia.vn.callscreen.models.PhoneNumber

/**
 * The caller shown on the call overlay: name, region and numbers, as the overlay bindings read them.
 */
data class Contact(
    val name: String?,
    val region: String?,
    val phoneNumbers: ArrayList<PhoneNumber>
)
