// Minimal stand-in for a library type used only by the library fragments graphics.drawable.AnimatableWrapper and FrameAnimatorState.
package anim;

public abstract class AnimationTransition {
    public abstract void start();

    public abstract void stop();

    public boolean canReverse() {
        return false;
    }

    public void reverse() {
    }
}
