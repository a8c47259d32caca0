/*
 * Context-available listener that runs a one-time Hilt setup step for one of five activity
 * classes, chosen by type: 0 CallActivity, 1 CallRequestActivity, 2 MainActivity, 3
 * OutGoingCallActivity, and any other value PhoneActivity. Each branch checks and sets the
 * generated base class's injected flag, then fetches the generated component and casts it to that
 * activity's injector type. The type must match the activity held, since each branch casts it to
 * its own base class.
 */
package app.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.calvofen.flash.call.ui.Hilt_MainActivity;
import com.calvofen.flash.call.ui.MainActivity;
import com.calvofen.flash.call.ui.call_screen.CallActivity;
import com.calvofen.flash.call.ui.call_screen.Hilt_CallActivity;
import com.calvofen.flash.call.ui.out_going_call.CallRequestActivity;
import com.calvofen.flash.call.ui.out_going_call.Hilt_CallRequestActivity;
import com.calvofen.flash.call.ui.out_going_call.Hilt_OutGoingCallActivity;
import com.calvofen.flash.call.ui.out_going_call.Hilt_PhoneActivity;
import com.calvofen.flash.call.ui.out_going_call.OutGoingCallActivity;
import com.calvofen.flash.call.ui.out_going_call.PhoneActivity;

public final class HiltActivityInjector implements OnContextAvailableListener {
  /**
   * Must agree with the stored activity's class; a mismatched type makes the first cast in the
   * branch throw ClassCastException.
   */
  public final int type;
  public final AppCompatActivity activity;

  public HiltActivityInjector(AppCompatActivity activity, int i) {
    this.type = i;
    this.activity = activity;
  }

  // Runs the component injection only once per activity instance.
  @Override
  public final void onContextAvailable(Context context) {
    switch (this.type) {
      case 0: {
        Hilt_CallActivity hiltActivity = (Hilt_CallActivity) this.activity;
        if (!hiltActivity.injected) {
          // The flag is set before the component is fetched, so any later callback on the same
          // activity skips this branch.
          hiltActivity.injected = true;
          CallActivityInjector injector = (CallActivityInjector) hiltActivity.generatedComponent();
          CallActivity target = (CallActivity) hiltActivity;
          // getClass throws NullPointerException if generatedComponent returned null, so a missing
          // component fails here; by then the flag is already set.
          injector.getClass();
        }
        return;
      }
      case 1: {
        Hilt_CallRequestActivity hiltActivity = (Hilt_CallRequestActivity) this.activity;
        if (!hiltActivity.injected) {
          hiltActivity.injected = true;
          CallRequestActivityInjector injector = (CallRequestActivityInjector) hiltActivity.generatedComponent();
          CallRequestActivity target = (CallRequestActivity) hiltActivity;
          injector.getClass();
        }
        return;
      }
      case 2: {
        Hilt_MainActivity hiltActivity = (Hilt_MainActivity) this.activity;
        if (!hiltActivity.injected) {
          hiltActivity.injected = true;
          MainActivityInjector injector = (MainActivityInjector) hiltActivity.generatedComponent();
          MainActivity target = (MainActivity) hiltActivity;
          injector.getClass();
        }
        return;
      }
      case 3: {
        Hilt_OutGoingCallActivity hiltActivity = (Hilt_OutGoingCallActivity) this.activity;
        if (!hiltActivity.injected) {
          hiltActivity.injected = true;
          OutGoingCallActivityInjector injector = (OutGoingCallActivityInjector) hiltActivity.generatedComponent();
          OutGoingCallActivity target = (OutGoingCallActivity) hiltActivity;
          injector.getClass();
        }
        return;
      }
      default: {
        Hilt_PhoneActivity hiltActivity = (Hilt_PhoneActivity) this.activity;
        if (!hiltActivity.injected) {
          hiltActivity.injected = true;
          PhoneActivityInjector injector = (PhoneActivityInjector) hiltActivity.generatedComponent();
          PhoneActivity target = (PhoneActivity) hiltActivity;
          injector.getClass();
        }
        return;
      }
    }
  }
}
