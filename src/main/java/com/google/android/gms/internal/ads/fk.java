package com.google.android.gms.internal.ads;

import android.widget.ImageView;

import com.obladex.kostosms.activity.PhotoActivity;

import colors.ColorSelectionListener;

/**
 * Holds the editor (n) and a second object (m). Kind 29: m is the font dialog, read by
 * PickerClickListener mode 2. Kind 28: m is the gradient's start swatch, coloured on selection.
 */
public final class fk implements ColorSelectionListener {
    public final int kind;
    public final Object n;
    public final Object m;

    public fk(PhotoActivity activity, Object m, int kind, boolean unused) {
        this.kind = kind;
        this.n = activity;
        this.m = m;
    }

    @Override
    public void onColorSelected(int color, String hex) {
        ((ImageView) m).setColorFilter(color);
        ((PhotoActivity) n).fontSizeIndex = color;
    }
}
