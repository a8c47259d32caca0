/*
 * Owns an Animator that the subclass builds, plus a duration that starts at 350 ms. It starts the
 * animator only when it exists and is idle.
 */
package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;

public abstract class AnimatorController {
    public Animator animator;
    public long durationMs = 350;
    public final NativeLibraryLoader owner;

    public AnimatorController(NativeLibraryLoader owner) {
        this.owner = owner;
        // createAnimator runs inside the base constructor, so subclass fields are still unset
        // while it executes.
        this.animator = createAnimator();
    }

    public abstract Animator createAnimator();

    public final void setDuration(long j) {
        this.durationMs = j;
        Animator animator = this.animator;
        // The duration is always stored, but only a ValueAnimator receives it. Other animators
        // keep their own timing.
        if (animator instanceof ValueAnimator) {
            animator.setDuration(j);
        }
    }

    public final void startAnimator() {
        Animator animator = this.animator;
        // Skipping null or running animators means repeated calls never restart a running
        // animation.
        if (animator != null && !animator.isRunning()) {
            this.animator.start();
        }
    }
}
