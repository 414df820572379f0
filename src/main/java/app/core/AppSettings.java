package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.obladex.kostosms.activity.PhotoActivity;

import colors.ColorSelectionListener;

/**
 * Kind 29: the "sound" setting; isSoundOn() reads it and target is the editor that stores it.
 * Kind 28: the colour listener for the gradient's end swatch.
 */
public final class AppSettings implements ColorSelectionListener {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final SharedPreferences preferences;

    public AppSettings(Context context, int kind) {
        this.kind = kind;
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        this.owner = context;
        this.target = preferences.edit();
    }

    public AppSettings(PhotoActivity activity, ImageView swatch, int kind, boolean unused) {
        this.kind = kind;
        this.preferences = null;
        this.owner = activity;
        this.target = swatch;
    }

    /** Whether the click sound is on; it is until the user turns it off. */
    public boolean isSoundOn() {
        return preferences.getBoolean("sound", true);
    }

    @Override
    public void onColorSelected(int color, String hex) {
        ((ImageView) target).setColorFilter(color);
        ((PhotoActivity) owner).gradientEndColor = color;
    }
}
