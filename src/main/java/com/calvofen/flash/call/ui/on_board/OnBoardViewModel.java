package com.calvofen.flash.call.ui.on_board;

import app.core.BaseModel;

public final class OnBoardViewModel extends BaseModel {
    /**
     * Both flags default to true until changed.
     */
    public boolean flagOne = true;
    public boolean flagTwo = true;
}
