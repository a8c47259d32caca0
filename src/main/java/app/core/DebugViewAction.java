/*
 * Deferred click action for the main debug view: invoke calls the MainDebugView dispatch method
 * chosen by type and returns its result, so one class can serve as the callback for several debug
 * buttons.
 */
package app.core;

import com.android.fullhd.adssdk.debug.ui.main.MainDebugView;

import kotlin.jvm.functions.Function0;

public final class DebugViewAction implements Function0 {
  public final int type;
  public final MainDebugView view;

  public DebugViewAction(MainDebugView view, int i) {
    this.type = i;
    this.view = view;
  }

  @Override
  public final Object invoke() {
    switch (this.type) {
      case 0:
        return MainDebugView.dispatchInfoAppClick(this.view);
      case 1:
        return MainDebugView.dispatchConfigButtonClick(this.view);
      case 2:
        return MainDebugView.dispatchAdInspectorClick(this.view);
      case 3:
        return MainDebugView.dispatchSettingDetailClick(this.view);
      case 4:
        return MainDebugView.dispatchIapInspectorClick(this.view);
      case 5:
        return MainDebugView.dispatchAdInspectorTap(this.view);
      case 6:
        return MainDebugView.dispatchAdAnalyticClick(this.view);
      case 7:
        return MainDebugView.dispatchAdDebuggerClick(this.view);
      case 8:
        return MainDebugView.dispatchRemoteConfigClick(this.view);
      // Catches 9 and every value outside 0 to 8, including negatives, so an unexpected type still
      // dispatches the IAP debugger click instead of failing.
      default:
        return MainDebugView.dispatchIapDebuggerClick(this.view);
    }
  }
}
