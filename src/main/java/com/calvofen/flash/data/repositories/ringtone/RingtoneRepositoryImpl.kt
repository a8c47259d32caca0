package com.calvofen.flash.data.repositories.ringtone

/**
 * File-private, so other files can declare their own TAG.
 */
private const val TAG = "RingtoneRepositoryImpl"
