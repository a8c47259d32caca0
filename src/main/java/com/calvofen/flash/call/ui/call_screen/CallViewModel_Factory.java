package com.calvofen.flash.call.ui.call_screen;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallViewModel_Factory implements Factory<CallViewModel> {
  @Override
  public CallViewModel get() {
    return newInstance();
  }

  public static CallViewModel_Factory create() {
    // With no dependencies, one factory instance is shared. Each get() still returns a new view
    // model.
    return InstanceHolder.INSTANCE;
  }

  public static CallViewModel newInstance() {
    return new CallViewModel();
  }

  private static final class InstanceHolder {
    private static final CallViewModel_Factory INSTANCE = new CallViewModel_Factory();
  }
}
