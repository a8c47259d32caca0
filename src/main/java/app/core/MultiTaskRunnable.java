/*
 * Runs one deferred job chosen by a type code, casting the stored target to what that job needs.
 * The jobs are an Epoxy multi-attach check, fading out a page indicator, and recording an activity
 * with a copy of its intent in ResolverCache. The others commit preference edits, run a wrapped
 * task at background priority, and restart a switch button animation. A target of the wrong type
 * for its code fails with ClassCastException when run.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.airbnb.epoxy.EpoxyController;
import com.rd.PageIndicatorView;
import com.suke.widget.SwitchButton;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs one of several deferred tasks on {@link #target}, selected by {@link #taskType}.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public MultiTaskRunnable(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                EpoxyController controller = (EpoxyController) this.target;
                // More than one attachment is reported through onExceptionSwallowed instead of
                // being thrown; one or zero attachments does nothing.
                if (controller.recyclerViewAttachCount > 1) {
                    controller.onExceptionSwallowed(new IllegalStateException("This EpoxyController had its adapter added to more than one ReyclerView. Epoxy does not support attaching an adapter to multiple RecyclerViews because saved state will not work properly. If you did not intend to attach your adapter to multiple RecyclerViews you may be leaking a reference to a previous RecyclerView. Make sure to remove the adapter from any previous RecyclerViews (eg if the adapter is reused in a Fragment across multiple onCreateView/onDestroyView cycles). See https://github.com/airbnb/epoxy/wiki/Avoiding-Memory-Leaks for more information."));
                    return;
                }
                return;
            case 1:
                PageIndicatorView pageIndicatorView = (PageIndicatorView) this.target;
                ((NativeLibraryLoader) pageIndicatorView.OooO0O0.OooO00o_2).getCache().getClass();
                // Cancelling first stops any running animation, so the 250 ms fade to transparent
                // starts from the current alpha.
                pageIndicatorView.animate().cancel();
                pageIndicatorView.animate().alpha(0.0f).setDuration(250);
                return;
            case 2:
                ResolverCache resolverCache = ResolverCache.getInstance();
                // A weak reference keeps the cache list from holding the activity alive.
                WeakReference weakreference = new WeakReference((Activity) this.target);
                resolverCache.getClass();
                ((CopyOnWriteArrayList) resolverCache.payload).add(weakreference);
                // The intent is cloned, so later changes to the activity's intent do not reach the
                // cached copy; the copy is stored while holding the cache's lock.
                Object clone = ((Activity) this.target).getIntent().clone();
                Intent intent = (Intent) clone;
                ResolverCache resolverCache2 = ResolverCache.getInstance();
                synchronized (resolverCache2) {
                    resolverCache2.cache = intent;
                }
                return;
            case 3:
                ((SharedPreferences.Editor) this.target).commit();
                return;
            case 4:
                try {
                    // 10 is background priority. If setting it fails, the trace is printed and the
                    // wrapped task still runs.
                    android.os.Process.setThreadPriority(10);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                ((Runnable) this.target).run();
                return;
            default:
                int i = SwitchButton.OoooO0O;
                SwitchButton switchButton = (SwitchButton) this.target;
                int i2 = switchButton.Oooo000;
                // The condition reduces to Oooo000 being 0 and Oooo0o being true; in every other
                // state nothing happens.
                if (i2 == 0 && (i2 != 0 || switchButton.Oooo0o)) {
                    // A running animator is cancelled before its values are reset and it is
                    // started again.
                    if (switchButton.Oooo00O.isRunning()) {
                        switchButton.Oooo00O.cancel();
                    }
                    switchButton.Oooo000 = 1;
                    SwitchButtonState.setValues(switchButton.OooOooO, switchButton.OooOoo);
                    SwitchButtonState.setValues(switchButton.OooOooo, switchButton.OooOoo);
                    // Oooo0 picks which pair of fields fills the start and end values of OooOooo
                    // before the animator starts.
                    if (switchButton.Oooo0) {
                        SwitchButtonState switchButtonState = switchButton.OooOooo;
                        int i3 = switchButton.OooOOO;
                        switchButtonState.startValue = i3;
                        switchButtonState.endValue = switchButton.OooOoO;
                        switchButtonState.currentValue = i3;
                    } else {
                        SwitchButtonState switchButtonState2 = switchButton.OooOooo;
                        switchButtonState2.startValue = switchButton.OooOOO0;
                        switchButtonState2.endValue = switchButton.OooOoO0;
                        switchButtonState2.progressValue = switchButton.OooO0o0;
                    }
                    switchButton.Oooo00O.start();
                    return;
                }
                return;
        }
    }
}
