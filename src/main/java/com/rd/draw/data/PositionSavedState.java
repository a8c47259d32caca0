/*
 * Carries three position indices through view state saving; they are written to the parcel after
 * the superclass state.
 */
package com.rd.draw.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.core.ModelParcelCreator;

public class PositionSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<PositionSavedState> CREATOR = new ModelParcelCreator(3);
    public int position;
    public int selectedPosition;
    public int lastPosition;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The values are written in the order position, selectedPosition, lastPosition, and any
        // reader must consume them in that order after the superclass data.
        dest.writeInt(this.position);
        dest.writeInt(this.selectedPosition);
        dest.writeInt(this.lastPosition);
    }

    public PositionSavedState(Parcelable superState) {
        super(superState);
    }

    public PositionSavedState(Parcel parcel) {
        super(parcel);
    }
}
