/*
 * Declares one method that injects dependencies into an EditLayoutFragment instance.
 */
package com.calvofen.flash.call.ui.layout;

public interface EditLayoutFragment_GeneratedInjector {
  void injectEditLayoutFragment(EditLayoutFragment editLayoutFragment);
}
