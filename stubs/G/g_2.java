// Minimal stand-in for a library type used only by the library fragment app.drawable.RippleDrawableFactory.
package G;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

public final class g_2 {
    public static ColorStateList d(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
