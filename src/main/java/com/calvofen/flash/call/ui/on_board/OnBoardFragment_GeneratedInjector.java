/*
 * Declares the single method that injects dependencies into an OnBoardFragment.
 */
package com.calvofen.flash.call.ui.on_board;

public interface OnBoardFragment_GeneratedInjector {
  void injectOnBoardFragment(OnBoardFragment onBoardFragment);
}
