// Minimal stand-in for a library type used only by the library fragment graphics.drawable.DrawableContainerState.
package layout;

import android.graphics.drawable.Drawable;

public final class LayoutHelper {
    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return drawable.setLayoutDirection(layoutDirection);
    }
}
