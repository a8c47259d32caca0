/*
 * Declares the single method that injects dependencies into a PreviewFullFragment.
 */
package com.calvofen.flash.call.ui.preview_full;

public interface PreviewFullFragment_GeneratedInjector {
  void injectPreviewFullFragment(PreviewFullFragment previewFullFragment);
}
