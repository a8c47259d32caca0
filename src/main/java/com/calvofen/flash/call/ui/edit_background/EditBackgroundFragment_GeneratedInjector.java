/*
 * Declares the one method a dependency component uses to inject an EditBackgroundFragment.
 */
package com.calvofen.flash.call.ui.edit_background;

public interface EditBackgroundFragment_GeneratedInjector {
  void injectEditBackgroundFragment(EditBackgroundFragment editBackgroundFragment);
}
