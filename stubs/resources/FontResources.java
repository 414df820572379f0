// Minimal stand-in for a library type used only by the library fragment app.textappearance.TextAppearance.
package resources;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class FontResources {
    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontLoadCallback callback, boolean handler, boolean isRequestFromLayoutInflator) {
        return null;
    }
}
