/*
 * ViewModel that keeps a ComponentHolder and the CreationExtrasHolder read by
 * HiltActivityComponentProvider, and releases the session's items when cleared.
 */
package app.core;

import androidx.lifecycle.ViewModel;

public final class SharedViewModel extends ViewModel {
    public final ComponentHolder sessionHolder;
    public final CreationExtrasHolder viewModelSource;

    public SharedViewModel(ComponentHolder sessionHolder, CreationExtrasHolder viewModelSource) {
        this.sessionHolder = sessionHolder;
        this.viewModelSource = viewModelSource;
    }

    @Override
    public final void onCleared() {
        // After the superclass cleanup, looks up the holder's component by HiltSupport.class, gets
        // its MainThreadItemSet from lazyItems, and disposes all of its items.
        super.onCleared();
        ((MainThreadItemSet) ((ComponentHolder) ((HiltSupport) PermissionUtils.getComponent(this.sessionHolder, HiltSupport.class))).lazyItems.get()).disposeAll();
    }
}
