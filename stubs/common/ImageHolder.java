// Stand-in for the Google Mobile Ads SDK: a native ad image (its drawable).
package common;

import android.graphics.drawable.Drawable;

public final class ImageHolder {

    public final Drawable drawable;

    public ImageHolder(Drawable drawable) {
        this.drawable = drawable;
    }
}
