/*
 * Supplies the navigation action that leaves the congratulation screen for the home screen; it
 * carries no arguments, only the action id.
 */
package com.calvofen.flash.call.ui.congratulation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;

public class CongratulationFragmentDirections {
  private CongratulationFragmentDirections() {
  }

  public static NavDirections actionCongratulationFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_congratulationFragment_to_homeFragment);
  }
}
