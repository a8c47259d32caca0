/*
 * Declares one hook that injects dependencies into a given AllFlashFragment.
 */
package com.calvofen.flash.call.ui.all_flash;

public interface AllFlashFragment_GeneratedInjector {
  void injectAllFlashFragment(AllFlashFragment allFlashFragment);
}
