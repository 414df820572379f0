// Minimal stand-in for a library type used only by the library fragment app.textappearance.TextAppearanceFontCallback.
package textlayout;

import android.graphics.Typeface;

public interface TextLayoutHelper {
    boolean applyTypeface(Typeface typeface);

    void recalculate(boolean force);
}
