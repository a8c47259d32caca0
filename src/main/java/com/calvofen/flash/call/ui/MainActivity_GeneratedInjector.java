/*
 * Declares one hook that injects dependencies into a given MainActivity.
 */
package com.calvofen.flash.call.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
