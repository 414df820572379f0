package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.obladex.kostosms.activity.PhotoActivity;

import colors.ColorSelectionListener;

/**
 * Kind 29: the "sound" setting; A() reads it and n is the editor that stores it. Kind 28: the
 * colour listener for the gradient's end swatch.
 */
public final class Ik implements ColorSelectionListener {
    public final int kind;
    public final Object m;
    public final Object n;
    public final SharedPreferences preferences;

    public Ik(Context context, int kind) {
        this.kind = kind;
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        this.m = context;
        this.n = preferences.edit();
    }

    public Ik(PhotoActivity activity, ImageView swatch, int kind, boolean unused) {
        this.kind = kind;
        this.preferences = null;
        this.m = activity;
        this.n = swatch;
    }

    /** Whether the click sound is on; it is until the user turns it off. */
    public boolean A() {
        return preferences.getBoolean("sound", true);
    }

    @Override
    public void onColorSelected(int color, String hex) {
        ((ImageView) n).setColorFilter(color);
        ((PhotoActivity) m).fontColorIndex = color;
    }
}
