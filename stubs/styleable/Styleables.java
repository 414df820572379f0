// Minimal stand-in for a library type used only by the library fragment app.textappearance.TextAppearance.
package styleable;

import com.obladex.kostosms.R;

public final class Styleables {
    public static final int[] TEXT_APPEARANCE = R.styleable.TextAppearance;
    public static final int[] MATERIAL_TEXT_APPEARANCE = R.styleable.MaterialTextAppearance;
}
