/*
 * Supplies the two navigation actions out of the ringtone edit screen. Each is a fixed action id
 * wrapped in an ActionOnlyNavDirections with no arguments.
 */
package com.calvofen.flash.call.ui.edit_ringtone;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;

public class EditRingtoneFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private EditRingtoneFragmentDirections() {
  }

  public static NavDirections actionEditRingtoneFragmentToAllRingtoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_editRingtoneFragment_to_allRingtoneFragment);
  }

  public static NavDirections actionEditRingtoneFragmentToFinishEditingFragment() {
    return new ActionOnlyNavDirections(R.id.action_editRingtoneFragment_to_finishEditingFragment);
  }
}
