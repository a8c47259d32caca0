/*
 * Declares the hook through which Hilt injects dependencies into EditFlashVibrateFragment.
 */
package com.calvofen.flash.call.ui.edit_flash_vibrate;

public interface EditFlashVibrateFragment_GeneratedInjector {
  void injectEditFlashVibrateFragment(EditFlashVibrateFragment editFlashVibrateFragment);
}
