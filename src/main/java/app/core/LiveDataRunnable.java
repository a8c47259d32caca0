/*
 * Defers a static call on a RoomTrackingLiveData until run. Type 0 selects one helper and any
 * other value selects the other, with the stored LiveData passed unchanged.
 */
package app.core;

import androidx.room.RoomTrackingLiveData;

public final class LiveDataRunnable implements Runnable {
    public final RoomTrackingLiveData liveData;
    public final int type;

    public LiveDataRunnable(RoomTrackingLiveData roomTrackingLiveData, int i) {
        this.type = i;
        this.liveData = roomTrackingLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                RoomTrackingLiveData.OooO0O0(this.liveData);
                return;
            default:
                RoomTrackingLiveData.OooO00o(this.liveData);
                return;
        }
    }
}
