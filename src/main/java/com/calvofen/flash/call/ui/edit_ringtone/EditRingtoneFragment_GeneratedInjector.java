/*
 * Declares the hook through which Hilt injects dependencies into EditRingtoneFragment.
 */
package com.calvofen.flash.call.ui.edit_ringtone;

public interface EditRingtoneFragment_GeneratedInjector {
  void injectEditRingtoneFragment(EditRingtoneFragment editRingtoneFragment);
}
