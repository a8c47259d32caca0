/*
 * Supplies the one navigation action from the language screen to the onBoardFragment destination;
 * it carries no arguments, only an action id.
 */
package com.calvofen.flash.call.ui.language;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;

public class LanguageFragmentDirections {
  private LanguageFragmentDirections() {
  }

  public static NavDirections actionLanguageFragmentToOnBoardFragment() {
    return new ActionOnlyNavDirections(R.id.action_languageFragment_to_onBoardFragment);
  }
}
