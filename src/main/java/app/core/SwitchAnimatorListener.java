/*
 * Acts only when an animation ends, reading the button's state field Oooo000 and writing back the
 * next state. Start, repeat and cancel are empty. Since Android's Animator also calls
 * onAnimationEnd after a cancel, a cancelled animation still advances the state.
 */
package app.core;

import android.animation.Animator;

import com.suke.widget.SwitchButton;

// Moves the switch to its next animation state once an animation ends.
public final class SwitchAnimatorListener implements Animator.AnimatorListener
{
    public final SwitchButton button;
    
    public SwitchAnimatorListener(final SwitchButton button) {
        this.button = button;
    }
    
    @Override
    public final void onAnimationCancel(final Animator animator) {
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        final SwitchButton button = this.button;
        final int state = button.Oooo000;
        // State 1 moves to 2 and resets the SwitchButtonState offsets. States 3 and 4 return to 0,
        // and 4 also calls OooO00o. State 5 returns to 0 after flipping Oooo0. Any other state is
        // left untouched.
        if (state != 1) {
            if (state != 3) {
                if (state != 4) {
                    if (state == 5) {
                        // XOR with true flips the boolean before the state resets, so OooO00o
                        // below sees the new value.
                        button.Oooo0 ^= true;
                        button.Oooo000 = 0;
                        // postInvalidate schedules a redraw instead of drawing at once, and it may
                        // be called from any thread.
                        button.postInvalidate();
                        button.OooO00o();
                    }
                }
                else {
                    button.Oooo000 = 0;
                    button.postInvalidate();
                    button.OooO00o();
                }
            }
            else {
                button.Oooo000 = 0;
                button.postInvalidate();
            }
        }
        else {
            button.Oooo000 = 2;
            final SwitchButtonState switchState = button.OooOoo;
            switchState.checkedViewOffset = 0;
            switchState.startOffset = button.OooO0o0;
            button.postInvalidate();
        }
    }
    
    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }
    
    @Override
    public final void onAnimationStart(final Animator animator) {
    }
}
