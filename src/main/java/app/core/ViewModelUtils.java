/*
 * Builds a HiltViewModelFactory for an activity or a fragment. Each method fetches the owner's
 * component through PermissionUtils.getComponent and asks it for a ProviderPair. It then wraps
 * that pair's map and tracker around the given fallback factory. The fragment path reaches
 * buildFactoryMap through the component's delegate.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public abstract class ViewModelUtils {

    public static HiltViewModelFactory createFromActivity(ComponentActivity componentActivity, ViewModelProvider.Factory factory) {
        ProviderPair providerPair = ((ActivityComponentImpl) PermissionUtils.getComponent(componentActivity, TypeMapProvider.class)).buildFactoryMap();
        // Forces a NullPointerException for a null factory before the HiltViewModelFactory is
        // constructed.
        factory.getClass();
        ActivityTracker activityTracker = providerPair.tracker;
        Map map = providerPair.map;
        return new HiltViewModelFactory(map, factory, activityTracker);
    }

    public static HiltViewModelFactory createFromFragment(Fragment fragment, ViewModelProvider.Factory factory) {
        ProviderPair providerPair = ((FragmentComponentImpl) PermissionUtils.getComponent(fragment, AppContainer.class)).delegate.buildFactoryMap();
        factory.getClass();
        ActivityTracker activityTracker = providerPair.tracker;
        Map map = providerPair.map;
        return new HiltViewModelFactory(map, factory, activityTracker);
    }
}
