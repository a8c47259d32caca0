/*
 * Action2 implementation that stores a com.airbnb.lottie.OooO0O0 target, an int value and a mode,
 * and on run passes the value to one of three instance methods of the target.
 */
package app.core;

public final class LottieRunnable implements Action2 {
    public final int mode;
    public final int value;
    public final com.airbnb.lottie.OooO0O0 target;
    public LottieRunnable(com.airbnb.lottie.OooO0O0 target,int value,int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        // Mode 0 calls OooOOOO and mode 1 calls OooOOo; every other value calls OooOOO. The same
        // stored value is passed in each case.
        switch (mode){
            case 0:
                target.OooOOOO(value);
                break;
            case 1:
                target.OooOOo(value);
                break;
            default:
                target.OooOOO(value);
                break;
        }
    }
}
