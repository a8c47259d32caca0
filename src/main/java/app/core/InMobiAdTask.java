/*
 * Runnable that holds a placement id, a flag and two InMobi objects. On run it passes all four to
 * a static method of h2: method a when taskType is 0, and method b for any other value.
 */
package app.core;

import com.inmobi.media.L1;
import com.inmobi.media.N4;

public final class InMobiAdTask implements Runnable {
    public final int taskType;
    public final N4 adRequest;
    public final L1 adListener;
    public final boolean enabled;
    public final String placementId;

    /**
     * The int type code comes last in the argument list, although the constructor stores it first.
     */
    public InMobiAdTask(String str, boolean z, N4 n4, L1 l1, int i) {
        taskType = i;
        this.placementId = str;
        this.enabled = z;
        this.adRequest = n4;
        this.adListener = l1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (taskType) {
            case 0: {
                N4 n4 = this.adRequest;
                L1 l1 = this.adListener;
                com.inmobi.media.h2.a(this.placementId, this.enabled, n4, l1);
                return;
            }
            default: {
                N4 n4 = this.adRequest;
                L1 l1 = this.adListener;
                com.inmobi.media.h2.b(this.placementId, this.enabled, n4, l1);
                return;
            }
        }
    }
}
