// Minimal stand-in for a library type (a shape drawable) used only by the library fragments app.drawable.WrapperDrawable and WrapperConstantState.
package k3;

import android.graphics.drawable.Drawable;

public abstract class g_2 extends Drawable implements t_2 {
    public Drawable.ConstantState l;
}
