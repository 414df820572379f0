// Minimal stand-in for a library type used only by the library fragment graphics.drawable.FrameAnimatorState.
package graphics.drawable;

import android.animation.TimeInterpolator;

public final class FrameInterpolator implements TimeInterpolator {
    public int frameCount;
    public int[] durations;
    public int totalDuration;

    @Override
    public float getInterpolation(float input) {
        return input;
    }
}
