/*
 * Factory that builds EditFlashVibrateViewModel with its no-argument constructor. create hands out
 * one shared factory instance, built lazily through the holder class, while get and newInstance
 * return a new view model on every call.
 */
package com.calvofen.flash.call.ui.edit_flash_vibrate;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditFlashVibrateViewModel_Factory implements Factory<EditFlashVibrateViewModel> {
  @Override
  public EditFlashVibrateViewModel get() {
    return newInstance();
  }

  public static EditFlashVibrateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditFlashVibrateViewModel newInstance() {
    return new EditFlashVibrateViewModel();
  }

  private static final class InstanceHolder {
    private static final EditFlashVibrateViewModel_Factory INSTANCE = new EditFlashVibrateViewModel_Factory();
  }
}
