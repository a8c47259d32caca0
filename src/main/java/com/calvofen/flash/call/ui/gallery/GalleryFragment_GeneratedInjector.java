/*
 * Declares the one call that injects dependencies into a GalleryFragment.
 */
package com.calvofen.flash.call.ui.gallery;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
