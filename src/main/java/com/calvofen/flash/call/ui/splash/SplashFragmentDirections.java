/*
 * Supplies the four argument-free navigation actions that leave the splash screen, going to the
 * home, onboarding, language and favorite-choice screens. Each call wraps the matching action
 * resource id in a new ActionOnlyNavDirections.
 */
package com.calvofen.flash.call.ui.splash;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;

public class SplashFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private SplashFragmentDirections() {
  }

  public static NavDirections actionSplashFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment);
  }

  public static NavDirections actionSplashFragmentToOnBoardFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_onBoardFragment);
  }

  public static NavDirections actionSplashFragmentToLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_languageFragment);
  }

  public static NavDirections actionSplashFragmentToChooseFavoriteFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_chooseFavoriteFragment);
  }
}
