/*
 * Declares the single method Hilt calls to inject a StaticCallFragment.
 */
package com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_static;

public interface StaticCallFragment_GeneratedInjector {
  void injectStaticCallFragment(StaticCallFragment staticCallFragment);
}
