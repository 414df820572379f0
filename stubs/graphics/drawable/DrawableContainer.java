// Minimal stand-in for a library type used only by the library fragment graphics.drawable.DrawableContainerState.
package graphics.drawable;

import android.content.res.Resources;

public class DrawableContainer extends android.graphics.drawable.DrawableContainer implements DrawableCallback {
    public DrawableContainer(graphics.drawable.DrawableContainerState state, Resources resources) {
    }
}
