/*
 * Declares one method that injects dependencies into a given SplashFragment instance.
 */
package com.calvofen.flash.call.ui.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
