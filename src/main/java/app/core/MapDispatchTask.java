/*
 * Runnable holding an rc target and a parameter map. run passes both to the static rc.b for type 0
 * and to rc.a for any other type.
 */
package app.core;

import java.util.Map;

public final class MapDispatchTask implements Runnable {

    public final int taskType;
    public final Map params;
    public final com.inmobi.media.rc target;

    public MapDispatchTask(com.inmobi.media.rc target, Map params, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.params = params;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                com.inmobi.media.rc.b(this.target, this.params);
                return;
            default:
                com.inmobi.media.rc.a(this.target, this.params);
                return;
        }
    }
}
