/*
 * Factory that builds EditRingtoneViewModel with its no-argument constructor. create returns one
 * shared, lazily built factory, while get and newInstance make a new view model on every call.
 */
package com.calvofen.flash.call.ui.edit_ringtone;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditRingtoneViewModel_Factory implements Factory<EditRingtoneViewModel> {
  @Override
  public EditRingtoneViewModel get() {
    return newInstance();
  }

  public static EditRingtoneViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditRingtoneViewModel newInstance() {
    return new EditRingtoneViewModel();
  }

  private static final class InstanceHolder {
    private static final EditRingtoneViewModel_Factory INSTANCE = new EditRingtoneViewModel_Factory();
  }
}
