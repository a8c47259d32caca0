/*
 * Click listener that ties a view to a NavController and an AppBarConfiguration. On each click it
 * passes both, with the clicked view, to one of two static NavigationUI methods chosen by mode.
 */
package app.core;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class NavigationClickListener implements View.OnClickListener {
    public final NavController controller;
    public final AppBarConfiguration configuration;
    public final int mode;
    public NavigationClickListener(NavController controller, AppBarConfiguration configuration,int mode) {
        this.mode = mode;
        this.controller = controller;
        this.configuration = configuration;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 selects OooO0Oo and every other value selects OooO0o; the listener keeps no state
        // between clicks.
        switch (mode){
            case 0:
                NavigationUI.OooO0Oo(controller,configuration,v);
                break;
            default:
                NavigationUI.OooO0o(controller,configuration,v);
            }
    }
}
