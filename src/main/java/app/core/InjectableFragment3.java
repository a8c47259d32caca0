/*
 * Hilt-style base fragment that builds its dependency component lazily and wraps its context so
 * views and view models can reach that component. Each onAttach creates the context wrapper, then
 * fetches the component through provideValue once, guarded by the injected flag. provideValue
 * creates a single FragmentComponentManager under double-checked locking. getContext and
 * onGetLayoutInflater hand out the wrapped context, and getDefaultViewModelProviderFactory routes
 * view models through Hilt's default factories.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calvofen.flash.call.base.BaseDataBindingFragment;
import com.calvofen.flash.call.ui.finish_edit.FinishEditingFragment;

import android.content.ContextWrapper;
import com.calvofen.flash.call.ui.finish_edit.FinishEditingFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment3<V extends ViewDataBinding, N extends BaseNavigation>
	extends BaseDataBindingFragment<V, N>
	implements ValueProvider
{
	/**
	 * Wrapped context, created once by initComponentManager and reused afterwards.
	 */
	public ContextWrapper componentManager;
	/**
	 * volatile so the unlocked null check in provideValue sees a fully built manager.
	 */
	public volatile FragmentComponentManager generatedComponentHolder;
	/**
	 * Holds the FragmentGetContextFix setting read when the wrapper is made; getContext uses it to
	 * decide whether to return null once the host context is gone.
	 */
	public boolean parentContextAvailable;
	public final Object componentLock = new Object();
	/**
	 * Makes repeated onAttach calls perform the injection step only once.
	 */
	public boolean injected = false;
	
	@Override
    public final void onAttach(Context context)
	{
        super.onAttach(context);
		initComponentManager();
		if(!injected)
		{
			injected = true;
			// Nothing is injected; the casts only check the component and fragment types
			FinishEditingFragment_GeneratedInjector injector = (FinishEditingFragment_GeneratedInjector) provideValue();
			FinishEditingFragment fragment = (FinishEditingFragment) this;
		}
    }
	
    @Override
    public final void onAttach(Activity activity)
	{
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // A second attach passes only if it targets the same activity as the existing wrapper; a
        // fragment reattached to a different activity fails here with IllegalStateException.
        Preconditions.checkState(
				contextWrapper == null
				|| FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initComponentManager();
		if(!injected)
		{
			injected = true;
			// Nothing is injected; the casts only check the component and fragment types
			FinishEditingFragment_GeneratedInjector injector = (FinishEditingFragment_GeneratedInjector) provideValue();
			FinishEditingFragment fragment = (FinishEditingFragment) this;
		}
    }
	
	@Override
	public final Object provideValue()
	{
		// The outer check skips locking once the manager exists; the inner one stops two threads
		// from both creating it.
		if(generatedComponentHolder == null)
		{
			synchronized(componentLock)
			{
				if(generatedComponentHolder == null)
				{
					generatedComponentHolder = new FragmentComponentManager(this);
				}
			}
		}
		return generatedComponentHolder.generatedComponent();
	}
	
	public final void initComponentManager()
	{
		// Only the first call builds the wrapper, so a later host change would keep the old one,
		// which is why onAttach(Activity) checks the activity first.
		if(componentManager == null)
		{
			componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
	
	@Override
	public final Context getContext()
	{
		// With no host context, null is returned unless the fix is disabled, in which case the
		// existing wrapper is still returned.
		if(super.getContext() == null && !parentContextAvailable)
		{
			return null;
		}
		initComponentManager();
		return componentManager;
	}
	
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		// Wraps the default factory so view models requested here go through Hilt's factory.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
	
	@Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	{
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component-aware wrapper gives views inflated by this
        // fragment that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
