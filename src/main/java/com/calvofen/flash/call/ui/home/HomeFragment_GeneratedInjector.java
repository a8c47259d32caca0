/*
 * Declares the one call that injects dependencies into a HomeFragment.
 */
package com.calvofen.flash.call.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
