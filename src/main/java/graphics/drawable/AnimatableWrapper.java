/*
 * Lets an animation be driven as an AnimationTransition. Kind 0 calls start and stop on the
 * Animatable directly, while any other kind first casts it to AnimatedVector, so such a wrapper
 * needs an AnimatedVector instance or the cast throws.
 */
package graphics.drawable;

import android.graphics.drawable.Animatable;

import anim.AnimationTransition;
import vector.AnimatedVector;

public final class AnimatableWrapper extends AnimationTransition {
    public final Animatable animatable;
    public final int kind;

    public AnimatableWrapper(Animatable animatable, int kind) {
        this.kind       = kind;
        this.animatable = animatable;
    }

    @Override
    public final void start() {
        switch (kind) {
            case 0: animatable.start(); break;
            default: ((AnimatedVector) animatable).start();
        }
    }

    @Override
    public final void stop() {
        switch (kind) {
            case 0: animatable.stop(); break;
            default: ((AnimatedVector) animatable).stop();
        }
    }
}
