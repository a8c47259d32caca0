/*
 * Supplies navigation directions from the settings screen. Its single action carries no arguments;
 * it only names the navigation action resource to follow.
 */
package com.calvofen.flash.call.ui.setting;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;

public class SettingFragmentFragmentDirections {
  private SettingFragmentFragmentDirections() {
  }

  public static NavDirections actionSettingFragmentFragmentToLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingFragmentFragment_to_languageFragment);
  }
}
