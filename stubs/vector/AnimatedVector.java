// Minimal stand-in for a library type used only by the library fragment graphics.drawable.AnimatableWrapper.
package vector;

import android.graphics.drawable.Animatable;

public interface AnimatedVector extends Animatable {
}
