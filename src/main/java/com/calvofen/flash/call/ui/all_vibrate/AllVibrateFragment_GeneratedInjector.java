/*
 * Declares one hook that injects dependencies into a given AllVibrateFragment.
 */
package com.calvofen.flash.call.ui.all_vibrate;

public interface AllVibrateFragment_GeneratedInjector {
  void injectAllVibrateFragment(AllVibrateFragment allVibrateFragment);
}
