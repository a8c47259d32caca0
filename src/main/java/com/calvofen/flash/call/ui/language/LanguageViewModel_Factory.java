/*
 * Creates LanguageViewModel instances, which need no dependencies. One shared factory is held in
 * InstanceHolder, while each get() still builds a fresh view model.
 */
package com.calvofen.flash.call.ui.language;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  @Override
  public LanguageViewModel get() {
    return newInstance();
  }

  public static LanguageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageViewModel newInstance() {
    return new LanguageViewModel();
  }

  // The static field is initialized the first time create() touches this holder class, not when
  // the outer class loads.
  private static final class InstanceHolder {
    private static final LanguageViewModel_Factory INSTANCE = new LanguageViewModel_Factory();
  }
}
