/*
 * Declares one method that injects dependencies into a LanguageFragment instance.
 */
package com.calvofen.flash.call.ui.language;

public interface LanguageFragment_GeneratedInjector {
  void injectLanguageFragment(LanguageFragment languageFragment);
}
