/*
 * Declares the single method Hilt calls to inject a CallActivity.
 */
package com.calvofen.flash.call.ui.call_screen;

public interface CallActivity_GeneratedInjector {
  void injectCallActivity(CallActivity callActivity);
}
