/*
 * Plays an AnimationDrawable's frames through an ObjectAnimator on its currentIndex property,
 * either forward or backward. A FrameInterpolator built here holds each frame's duration in play
 * order and their sum, and that sum also becomes the animator's duration.
 */
package graphics.drawable;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

import anim.AnimationTransition;

public final class FrameAnimatorState extends AnimationTransition {
    public final boolean oneShot;
    public final ObjectAnimator animator;

    public FrameAnimatorState(AnimationDrawable drawable, boolean reversed, boolean oneShot) {
        int numberOfFrames  = drawable.getNumberOfFrames();
        // Reversed playback animates from the last index down to 0.
        int firstIndex      = reversed ? numberOfFrames - 1 : 0;
        int lastIndex       = reversed ? 0 : numberOfFrames - 1;
        FrameInterpolator v = new FrameInterpolator();
        int fcount          = drawable.getNumberOfFrames();
        v.frameCount        = fcount;

        if (v.durations == null || v.durations.length < fcount) {
            v.durations = new int[fcount];
        }

        int elapsed = 0;

        for (int i = 0; i < fcount; i++) {
            // Durations are stored in play order: frames of 100, 200 and 300 ms played reversed
            // give 300, 200 and 100, with a total of 600.
            int duration     = drawable.getDuration(reversed ? fcount - i - 1 : i);
            v.durations[i]   = duration;
            elapsed         += duration;
        }

        v.totalDuration = elapsed;

        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(drawable, "currentIndex",
                new int[] {firstIndex, lastIndex});
        // With auto-cancel on, starting another ObjectAnimator on the same drawable and property
        // cancels this one.
        objectAnimator.setAutoCancel(true);
        objectAnimator.setDuration(v.totalDuration);
        objectAnimator.setInterpolator(v);

        this.oneShot  = oneShot;
        this.animator = objectAnimator;
    }

    @Override
    public final boolean canReverse() {
        return oneShot;
    }

    @Override
    public final void reverse() {
        animator.reverse();
    }

    @Override
    public final void start() {
        animator.start();
    }

    @Override
    public final void stop() {
        animator.cancel();
    }
}
