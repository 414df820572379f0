// Minimal stand-in for a library type used only by the library fragment app.textappearance.TextAppearance.
package fontutil;

import android.content.res.Configuration;
import android.graphics.Typeface;

public final class TypefaceUtils {
    /** Null: no adjustment, the caller keeps its typeface. */
    public static Typeface adjustForConfiguration(Configuration configuration, Typeface typeface) {
        return null;
    }
}
