package app.core;

// Redraws the drawable when the animation reaches or leaves its end value.
public final class AnimationStateListener implements UpdateCallback {
    public final AnimatedDrawableController host;

    public AnimationStateListener(AnimatedDrawableController host) {
        this.host = host;
    }

    @Override
    public final void perform() {
        AnimatedDrawableController controller = this.host;
        // Only a value of exactly 1.0 counts as finished. The drawable is invalidated only when
        // that state flips, not on every frame.
        boolean finished = controller.animation.getValue() == 1.0f;
        if (finished == controller.visible) {
            return;
        }
        controller.visible = finished;
        controller.drawable.invalidateSelf();
    }
}
