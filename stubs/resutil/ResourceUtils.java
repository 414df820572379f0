// Minimal stand-in for a library type used only by the library fragment app.textappearance.TextAppearance.
package resutil;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ResourceUtils {
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return attributes.getColorStateList(index);
    }
}
