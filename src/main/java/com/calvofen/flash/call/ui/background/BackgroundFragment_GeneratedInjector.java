/*
 * Declares the single method Hilt calls to inject a BackgroundFragment.
 */
package com.calvofen.flash.call.ui.background;

public interface BackgroundFragment_GeneratedInjector {
  void injectBackgroundFragment(BackgroundFragment backgroundFragment);
}
