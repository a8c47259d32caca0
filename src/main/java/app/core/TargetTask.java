/*
 * Runnable holding a y1 target. run calls the static y1.OooO0Oo for type 0 and y1.OooO0oo for any
 * other type.
 */
package app.core;

public final class TargetTask implements Runnable {
    public final int taskType;
    public final com.applovin.impl.y1 target;

    public TargetTask(com.applovin.impl.y1 target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                com.applovin.impl.y1.OooO0Oo(this.target);
                return;
            default:
                com.applovin.impl.y1.OooO0oo(this.target);
                return;
        }
    }
}
