// Minimal stand-in for a library type used only by the library fragment app.drawable.RippleDrawableFactory.
package j5;

import android.content.Context;
import android.util.TypedValue;

public final class a_2 {
    /** The theme's value for attr, or null when the theme does not set it. */
    public static TypedValue q0(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }
}
