/*
 * Declares the single method that injects dependencies into an ItemIntro1Fragment.
 */
package com.calvofen.flash.call.ui.on_board.item_1;

public interface ItemIntro1Fragment_GeneratedInjector {
  void injectItemIntro1Fragment(ItemIntro1Fragment itemIntro1Fragment);
}
