/*
 * Declares one hook that injects dependencies into a given TemplateRingtoneFragment.
 */
package com.calvofen.flash.call.ui.all_ringtone.item;

public interface TemplateRingtoneFragment_GeneratedInjector {
  void injectTemplateRingtoneFragment(TemplateRingtoneFragment templateRingtoneFragment);
}
