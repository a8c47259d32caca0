/*
 * Callback that receives a LoadableView together with the View created for it.
 */
package app.core;

import android.view.View;

public interface ViewCallback {

    void onViewCreated(LoadableView loadableView, View view);

}
