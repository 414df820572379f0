/*
 * Builds a ripple drawable whose ripple is clipped to a white oval shrunk by insetPx on every
 * side, with the ripple colour taken from a theme attribute. create is the only public entry and
 * passes straight through to buildRipple.
 */
package app.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.resources.MaterialAttributes;

public abstract class RippleDrawableFactory {

    public static Drawable create(Context context, int insetPx) {
        return RippleDrawableFactory.buildRipple(context, insetPx);
    }

    private static Drawable buildRipple(Context context, int insetPx) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setShape(GradientDrawable.OVAL);

        // The oval is given to the RippleDrawable as its mask, not its content, so only its shape
        // and alpha matter: the opaque fill lets the whole oval ripple, and the content layer is
        // null.
        InsetDrawable insetDrawable = new InsetDrawable(gradientDrawable, insetPx);
        ColorStateList colorStateList = ColorStateList.valueOf(Color.TRANSPARENT);
        ColorStateList themeColor = null;

        // ripple colour from the theme attribute, transparent when it is not set
        TypedValue typedValue = MaterialAttributes.resolve(context, 2130968836);
        if (typedValue != null) {
            // A non-zero resourceId means the attribute points at a colour resource, possibly a
            // selector, loaded through AppCompat; zero means the colour is stored inline as an
            // ARGB int in data.
            if (typedValue.resourceId != 0) {
                themeColor = AppCompatResources.getColorStateList(context, typedValue.resourceId);
            } else {
                themeColor = ColorStateList.valueOf(typedValue.data);
            }
        }
        if (themeColor != null) {
            colorStateList = themeColor;
        }

        return new RippleDrawable(colorStateList, null, insetDrawable);
    }
}
