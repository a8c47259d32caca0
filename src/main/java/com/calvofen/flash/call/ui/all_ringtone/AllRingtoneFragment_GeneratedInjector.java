/*
 * Declares one hook that injects dependencies into a given AllRingtoneFragment.
 */
package com.calvofen.flash.call.ui.all_ringtone;

public interface AllRingtoneFragment_GeneratedInjector {
  void injectAllRingtoneFragment(AllRingtoneFragment allRingtoneFragment);
}
