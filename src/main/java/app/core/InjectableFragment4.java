/*
 * Base fragment that lazily builds one FragmentComponentManager and hands out a context and a
 * layout inflater wrapped for Hilt, plus a Hilt default ViewModel factory. Either onAttach
 * overload first ensures the context wrapper, then, on the first attach only, fetches the
 * generated component; the injected flag keeps that step to one pass. getContext returns the
 * wrapper rather than the raw host context.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.iap_fragment.IAPFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment4<V extends ViewDataBinding,
		N extends BaseNavigation> 
		extends BaseDataBindingFragment<V, N> 
		implements ValueProvider, GeneratedComponentManagerHolder {

	/**
	 * Read once when the wrapper is made; when true, getContext returns the wrapper even after the
	 * host context is gone.
	 */
	public boolean disableContextFix;
	public volatile FragmentComponentManager generatedComponentManager;
	public final Object componentLock = new Object();
	public ContextWrapper componentManager;
	public boolean injected = false;

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentManager();
		if (!injected) {
			injected = true;
			// No members are injected; the casts only check the component and fragment types.
			GeneratedComponent component = (GeneratedComponent)provideValue();
			IAPFragment fragment = (IAPFragment) this;
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = this.componentManager;
		// With a wrapper already made, the new activity must be the one behind it, so attaching to
		// a different activity fails.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.ensureComponentManager();
		if (!this.injected) {
			this.injected = true;
			GeneratedComponent component = (GeneratedComponent)this.provideValue();
			IAPFragment fragment = (IAPFragment) this;
		}
	}

	@Override
	public final Object provideValue() {
		return componentManager().generatedComponent();
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final FragmentComponentManager componentManager() {
		// Double-checked init: the volatile field lets the fast path skip the lock, and the inner
		// check stops two threads from each making a manager.
		if(generatedComponentManager == null) {
			synchronized (componentLock) {
				if(generatedComponentManager == null) {
					generatedComponentManager = new FragmentComponentManager(this);
				}
			}
		}
		return generatedComponentManager;
	}

	public final void ensureComponentManager() {
		if (this.componentManager == null) {
			Context baseContext = super.getContext();
			this.componentManager = FragmentComponentManager.createContextWrapper(baseContext, this);
			this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// Returns null once detached unless the fix is disabled, in which case the wrapper is
		// returned.
		if (super.getContext() == null && !this.disableContextFix) {
			return null;
		} else {
			this.ensureComponentManager();
			return this.componentManager;
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning gives inflated views the wrapped context while leaving the inflater from super
		// untouched.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
