package app.ui;

import android.widget.ImageView;

import com.obladex.kostosms.activity.PhotoActivity;

import colors.ColorSelectionListener;

/**
 * Holds the editor and a target. Kind 29: the target is the font dialog, read by
 * PickerClickListener mode 2. Kind 28: the target is the gradient's start swatch, coloured on
 * selection.
 */
public final class EditorSelectionListener implements ColorSelectionListener {
    public final int kind;
    public final Object activity;
    public final Object target;

    public EditorSelectionListener(PhotoActivity activity, Object target, int kind, boolean unused) {
        this.kind = kind;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void onColorSelected(int color, String hex) {
        ((ImageView) target).setColorFilter(color);
        ((PhotoActivity) activity).gradientStartColor = color;
    }
}
