package app.drawable;

import G.g_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

public abstract class RippleDrawableFactory {

    public static Drawable create(Context mContext, int mInsetPx) {
        return RippleDrawableFactory.buildRipple(mContext, mInsetPx);
    }

    private static Drawable buildRipple(Context mContext, int mInsetPx) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-1);
        gradientDrawable.setShape(1);

        InsetDrawable insetDrawable = new InsetDrawable(gradientDrawable, mInsetPx);
        ColorStateList colorStateList = ColorStateList.valueOf(Color.TRANSPARENT);
        ColorStateList colorStateList2 = null;

        // ripple colour from the theme attribute, transparent when it is not set
        TypedValue typedValue = j5.a_2.q0(mContext, 2130968836);
        if (typedValue != null) {
            if (typedValue.resourceId != 0) {
                colorStateList2 = g_2.d(mContext, typedValue.resourceId);
            } else {
                colorStateList2 = ColorStateList.valueOf(typedValue.data);
            }
        }
        if (colorStateList2 != null) {
            colorStateList = colorStateList2;
        }

        return new RippleDrawable(colorStateList, null, insetDrawable);
    }
}
