// Minimal stand-in for a library type used only by the library fragment graphics.drawable.DrawableContainerState.
package graphics.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableCallback extends Drawable.Callback {
}
