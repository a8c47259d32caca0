/*
 * Supplies the navigation actions that leave the flash and vibrate edit screen. There is one
 * static method per destination, and each wraps a fixed action id in an ActionOnlyNavDirections
 * that carries no arguments.
 */
package com.calvofen.flash.call.ui.edit_flash_vibrate;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;

public class EditFlashVibrateFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private EditFlashVibrateFragmentDirections() {
  }

  public static NavDirections actionEditFlashVibrateFragmentToAllVibrateFragment() {
    return new ActionOnlyNavDirections(R.id.action_editFlashVibrateFragment_to_allVibrateFragment);
  }

  public static NavDirections actionEditFlashVibrateFragmentToAllFlashFragment() {
    return new ActionOnlyNavDirections(R.id.action_editFlashVibrateFragment_to_allFlashFragment);
  }

  public static NavDirections actionEditFlashVibrateFragmentToFinishEditingFragment() {
    return new ActionOnlyNavDirections(R.id.action_editFlashVibrateFragment_to_finishEditingFragment);
  }
}
