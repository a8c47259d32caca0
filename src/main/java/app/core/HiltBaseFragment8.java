/*
 * Connects Hilt to a data-binding fragment. It wraps the fragment's context, creates the fragment
 * component on demand, and routes view model creation and layout inflation through Hilt. Either
 * onAttach overload creates the context wrapper first and, on the first attach only, fetches the
 * generated component. getContext, onGetLayoutInflater and the view model factory all expose the
 * Hilt wrapper instead of the host context. injectorHolder is set once and reused,
 * componentManager is created lazily under componentLock, and injectionDone limits the component
 * lookup to one time.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.all_ringtone.AllRingtoneFragment;

import android.content.ContextWrapper;
import com.calvofen.flash.call.ui.all_ringtone.AllRingtoneFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment8<V extends ViewDataBinding, N extends BaseNavigation> extends BaseDataBindingFragment<V, N> implements ValueProvider {
   /**
    * Set once by injectIfNeeded and never replaced, so every later context request returns the
    * same wrapper.
    */
   public ContextWrapper injectorHolder;
   /**
    * Holds the FragmentGetContextFix result. When it is true, getContext still returns the wrapper
    * while the host context is null.
    */
   public boolean injectorReady;
   public final Object componentLock = new Object();
   /**
    * Volatile so the double-checked creation in provideValue publishes a fully built manager to
    * other threads.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Keeps the component lookup to one time, so a repeated attach does not redo it.
    */
   public boolean injectionDone = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
      if (!this.injectionDone) {
         this.injectionDone = true;
         // Nothing is injected into the fragment; only the component and fragment types are checked.
         AllRingtoneFragment_GeneratedInjector injector = (AllRingtoneFragment_GeneratedInjector)this.provideValue();
         // The cast throws ClassCastException if any class other than AllRingtoneFragment extends
         // this base.
         AllRingtoneFragment fragment = (AllRingtoneFragment)this;
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper holder = this.injectorHolder;
      boolean sameContext;
      // A null holder means this is the first attach. Otherwise the activity behind the existing
      // wrapper must be the one passed in, or checkState throws IllegalStateException.
      if (holder == null || FragmentComponentManager.findActivity(holder) == activity) {
         sameContext = true;
      } else {
         sameContext = false;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
      if (!this.injectionDone) {
         this.injectionDone = true;
         // Nothing is injected into the fragment; only the component and fragment types are checked.
         AllRingtoneFragment_GeneratedInjector injector = (AllRingtoneFragment_GeneratedInjector)this.provideValue();
         AllRingtoneFragment fragment = (AllRingtoneFragment)this;
      }

   }

   @Override
   public final Object provideValue() {
      // The unlocked check skips the lock once the manager exists. The second check inside the
      // lock stops two threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void injectIfNeeded() {
      // The body runs only the first time, and the fix flag is read from the host context at that
      // moment.
      if (this.injectorHolder == null) {
         Context context = super.getContext();
         this.injectorHolder = FragmentComponentManager.createContextWrapper(context, this);
         this.injectorReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      Context context;
      // If the host context is null and injectorReady is false, null is returned and no wrapper is
      // created, for example before attach when the flag is false.
      if (super.getContext() != null || this.injectorReady) {
         this.injectIfNeeded();
         context = this.injectorHolder;
      } else {
         context = null;
      }

      return context;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      // The default factory is passed through DefaultViewModelFactories.getFragmentFactory rather than
      // returned directly.
      return DefaultViewModelFactories.getFragmentFactory(this, factory);
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a wrapper built around it makes views inflated by this fragment
      // see the Hilt context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
