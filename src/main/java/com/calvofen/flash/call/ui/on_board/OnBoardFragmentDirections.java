/*
 * Static helpers that wrap navigation action ids in NavDirections carrying no arguments, one for
 * each route out of the onboarding fragment.
 */
package com.calvofen.flash.call.ui.on_board;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;

public class OnBoardFragmentDirections {
  /**
   * Private, so the class is never instantiated and callers use only the static methods.
   */
  private OnBoardFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOnBoardFragmentToChooseFavoriteFragment() {
    return new ActionOnlyNavDirections(R.id.action_onBoardFragment_to_chooseFavoriteFragment);
  }

  @NonNull
  public static NavDirections actionOnBoardFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_onBoardFragment_to_homeFragment);
  }
}
