/*
 * Onboarding view model with two flags that both start true. The @Inject constructor lets the
 * injector create it.
 */
package com.calvofen.flash.call.ui.on_board;

import app.core.BaseModel;

import javax.inject.Inject;

public final class OnBoardViewModel extends BaseModel {
    public boolean flagOne = true;
    public boolean flagTwo = true;

    @Inject
    public OnBoardViewModel() {
    }
}
