/*
 * Declares the hook through which Hilt injects dependencies into FinishEditingFragment.
 */
package com.calvofen.flash.call.ui.finish_edit;

public interface FinishEditingFragment_GeneratedInjector {
  void injectFinishEditingFragment(FinishEditingFragment finishEditingFragment);
}
