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

    public static Drawable create(Context mContext, int mInsetPx) {
        return RippleDrawableFactory.buildRipple(mContext, mInsetPx);
    }

    private static Drawable buildRipple(Context mContext, int mInsetPx) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setShape(GradientDrawable.OVAL);

        InsetDrawable insetDrawable = new InsetDrawable(gradientDrawable, mInsetPx);
        ColorStateList colorStateList = ColorStateList.valueOf(Color.TRANSPARENT);
        ColorStateList colorStateList2 = null;

        // ripple colour from the theme attribute, transparent when it is not set
        TypedValue typedValue = MaterialAttributes.resolve(mContext, 2130968836);
        if (typedValue != null) {
            if (typedValue.resourceId != 0) {
                colorStateList2 = AppCompatResources.getColorStateList(mContext, typedValue.resourceId);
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
