/*
 * Runnable that calls one of seven static methods of com.applovin.impl.c2 on a stored instance.
 * The mode fixed at construction picks the method: values 0 to 5 each pick one, and any other
 * value, including negatives, falls to the default.
 */
package app.core;

public final class DispatchRunnable8 implements Runnable {
    public final int mode;
    public final com.applovin.impl.c2 target;

    public DispatchRunnable8(com.applovin.impl.c2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // mode and target are final, so a given runnable calls the same method every time it runs.
        int i = this.mode;
        com.applovin.impl.c2 instance = this.target;
        switch (i) {
            case 0:
                com.applovin.impl.c2.OooOOOo(instance);
                break;
            case 1:
                com.applovin.impl.c2.OooOOo(instance);
                break;
            case 2:
                com.applovin.impl.c2.OooOO0O(instance);
                break;
            case 3:
                com.applovin.impl.c2.OooOOO(instance);
                break;
            case 4:
                com.applovin.impl.c2.OooOOO0(instance);
                break;
            case 5:
                com.applovin.impl.c2.OooOOo0(instance);
                break;
            default:
                com.applovin.impl.c2.OooOO0o(instance);
                break;
        }
    }
}
