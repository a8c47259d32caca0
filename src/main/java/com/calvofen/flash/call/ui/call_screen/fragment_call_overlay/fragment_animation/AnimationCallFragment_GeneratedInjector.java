/*
 * Declares the single method Hilt calls to inject an AnimationCallFragment.
 */
package com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_animation;

public interface AnimationCallFragment_GeneratedInjector {
  void injectAnimationCallFragment(AnimationCallFragment animationCallFragment);
}
