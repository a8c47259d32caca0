/*
 * Deferred call on a Lottie object with a stored name. taskType 0 runs OooOOo0, 1 runs OooOOOo,
 * and any other value runs OooOOoo, each given animationName.
 */
package app.core;

public final class LottieAnimationTask implements Action2 {
    public final int taskType;
    public final String animationName;
    public final com.airbnb.lottie.OooO0O0 lottieAnimation;

    /**
     * The type code is passed last but stored first.
     */
    public LottieAnimationTask(com.airbnb.lottie.OooO0O0 animation, String str, int i) {
        taskType = i;
        this.lottieAnimation = animation;
        this.animationName = str;
    }

    @Override // app.core.Action2
    public final void run() {
        switch (taskType) {
            case 0:
                this.lottieAnimation.OooOOo0(this.animationName);
                return;
            case 1:
                this.lottieAnimation.OooOOOo(this.animationName);
                return;
            default:
                this.lottieAnimation.OooOOoo(this.animationName);
                return;
        }
    }
}
