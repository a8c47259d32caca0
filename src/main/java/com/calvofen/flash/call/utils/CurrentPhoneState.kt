/*
 * Keeps the phone setting being edited in memory as one PhoneStateSetting and persists it in the
 * default MMKV store under KEY_CURRENT_SETTING. Most setters swap in a copy with one field
 * changed, so earlier results of getCurrent keep their old values. init loads the saved setting,
 * or seeds defaults and saves them. After that, edits stay in memory until savePhoneState writes
 * them. getCurrentSaved reads the stored copy without touching memory.
 */
package com.calvofen.flash.call.utils

import android.util.Log
import com.calvofen.flash.data.models.FlashModel
import com.calvofen.flash.data.models.LayoutModel
import com.calvofen.flash.data.models.RingtoneModel
import com.calvofen.flash.data.models.VibrateModel
import com.calvofen.flash.data.models.background.BackgroundModel
import com.calvofen.flash.data.models.module.DefaultModel
import com.tencent.mmkv.MMKV

object CurrentPhoneState {
    /**
     * Starts as an all-default setting until init or setCurrentPhoneState replaces it.
     */
    private var _current: PhoneStateSetting = PhoneStateSetting()

    fun getCurrent() = _current

    fun setCurrentPhoneState(phoneStateSetting: PhoneStateSetting) {
        _current = phoneStateSetting
    }

    fun clear() {
        _current = PhoneStateSetting()
    }

    fun setRingtone(ringtone: RingtoneModel?) {
        _current = _current.copy(ringtone = ringtone)
    }

    fun setBackground(background: BackgroundModel) {
        _current = _current.copy(background = background)
    }

    fun setLayout(layoutModel: LayoutModel) {
        _current = _current.copy(layoutModel = layoutModel)
    }

    fun setVolume(volume: Int) {
        Log.e("Set currrent phone", "setVolume: $volume ", )
        _current = _current.copy(volume = volume)
    }

    fun setVibrate(vibrate: VibrateModel) {
        _current = _current.copy(vibrateModel = vibrate)
    }

    fun setFlash(flash: FlashModel) {
        _current = _current.copy(flashModel = flash)
    }

    fun enableFlash() {
        _current = _current.copy(isEnableFlash = true)
    }

    fun enableVibrate() {
        _current = _current.copy(isEnableVibrate = true)
    }

    fun disableFlash() {
        _current = _current.copy(isEnableFlash = false)
    }

    fun disableVibrate() {
        _current = _current.copy(isEnableVibrate = false)
    }

    /**
     * Reads only the stored copy and leaves _current alone; a missing entry yields a fresh default
     * setting.
     */
    fun getCurrentSaved() = MMKV.defaultMMKV().decodeParcelable("KEY_CURRENT_SETTING", PhoneStateSetting::class.java) ?:  PhoneStateSetting()


    /**
     * Writes the whole in-memory setting, so unsaved edits from the setters are lost if this is
     * never called.
     */
    fun savePhoneState() {
        MMKV.defaultMMKV().encode("KEY_CURRENT_SETTING", _current)
    }
    fun init(defaultModel: DefaultModel, backgroundModel: BackgroundModel) {
        // Only a missing saved setting falls back to the given defaults
        MMKV.defaultMMKV().decodeParcelable("KEY_CURRENT_SETTING", PhoneStateSetting::class.java)?.let {
            _current = it
        } ?: let {
            // Unlike the setters, this branch mutates the existing object, since background and
            // layoutModel are var, so any caller holding it sees the change.
            _current.background = backgroundModel
            _current.layoutModel = LayoutModel(
                defaultModel.idLayout,
                "",
                defaultModel.urlAcceptButton,
                defaultModel.urlDenyButton,
                defaultModel.urlEndButton,
                "",
                "",
                0,
                0,
                0,
                0,
                -1
            )
            // Saving at once lets the next init find a stored setting and skip this branch.
            savePhoneState()
        }
    }
}
