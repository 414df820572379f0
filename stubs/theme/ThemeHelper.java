// Minimal stand-in for a library type used only by the library fragment graphics.drawable.DrawableContainerState.
package theme;

import android.graphics.drawable.Drawable;

public final class ThemeHelper {
    public static boolean canApplyTheme(Drawable drawable) {
        return drawable.canApplyTheme();
    }
}
