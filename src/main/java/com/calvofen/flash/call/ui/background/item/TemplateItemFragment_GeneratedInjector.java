/*
 * Declares the single method Hilt calls to inject a TemplateItemFragment.
 */
package com.calvofen.flash.call.ui.background.item;

public interface TemplateItemFragment_GeneratedInjector {
  void injectTemplateItemFragment(TemplateItemFragment templateItemFragment);
}
