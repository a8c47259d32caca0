/*
 * Runnable that passes its ComputableLiveData to the static OooO00o when the type is 0, and to
 * OooO0O0 for any other type.
 */
package app.core;

import androidx.lifecycle.ComputableLiveData;

public final class LiveDataTask implements Runnable {
    public final int taskType;
    public final ComputableLiveData liveData;

    public LiveDataTask(ComputableLiveData liveData, int taskType) {
        this.taskType = taskType;
        this.liveData = liveData;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ComputableLiveData.OooO00o(this.liveData);
                return;
            default:
                ComputableLiveData.OooO0O0(this.liveData);
                return;
        }
    }
}
