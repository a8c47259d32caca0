/*
 * Declares the one method a dependency component uses to inject a CongratulationFragment.
 */
package com.calvofen.flash.call.ui.congratulation;

public interface CongratulationFragment_GeneratedInjector {
  void injectCongratulationFragment(CongratulationFragment congratulationFragment);
}
