/*
 * Runnable that holds one target and a mode, and on run passes the target to one of two static
 * methods of com.applovin.impl.sdk.e chosen by that mode.
 */
package app.core;

public final class AppLovinTaskRunnable implements Runnable {
    public final com.applovin.impl.sdk.e target;
    public final int mode;
    public AppLovinTaskRunnable(com.applovin.impl.sdk.e target,int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void run() {
        // Only mode 0 selects OooO0O0; every other value, negative ones included, goes to OooO0OO.
        switch(mode){
            case 0:
                com.applovin.impl.sdk.e.OooO0O0(target);
                break;
            default:
                com.applovin.impl.sdk.e.OooO0OO(target);
                break;
        }
    }
}
