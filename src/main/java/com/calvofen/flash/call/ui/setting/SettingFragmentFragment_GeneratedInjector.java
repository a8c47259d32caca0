/*
 * Declares one method that injects dependencies into a given SettingFragmentFragment instance.
 */
package com.calvofen.flash.call.ui.setting;

public interface SettingFragmentFragment_GeneratedInjector {
  void injectSettingFragmentFragment(SettingFragmentFragment settingFragmentFragment);
}
