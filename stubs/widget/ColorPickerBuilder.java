// Stands in for the colour picker library's dialog builder.
package widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import colors.ColorSelectionListener;
import shapes.ColorShape;

/**
 * show() opens a dialog of colour swatches (a plain palette, with defaultColor marked, put first
 * when it is not in the palette). Tapping a swatch calls colorListener.onColorSelected(color,
 * "#RRGGBB") and closes the dialog. Each swatch's content description is its "#RRGGBB".
 */
public class ColorPickerBuilder {
    private static final int[] PALETTE = {
            0xFFFF0000, 0xFFFF8000, 0xFFFFFF00, 0xFF00FF00,
            0xFF008000, 0xFF00FFFF, 0xFF0000FF, 0xFF800080,
            0xFFFF00FF, 0xFFFFFFFF, 0xFF808080, 0xFF000000,
    };
    private static final int COLUMNS = 4;

    private final Activity activity;
    public String title;
    public ColorShape colorShape = ColorShape.CIRCLE;
    public int defaultColor;
    public ColorSelectionListener colorListener;

    /** The int is passed by the callers and selects nothing here. */
    public ColorPickerBuilder(Activity activity, int kind) {
        this.activity = activity;
    }

    /** "#RRGGBB" of the colour, upper case, alpha left out. */
    public static String toHex(int color) {
        return String.format(Locale.US, "#%06X", color & 0xFFFFFF);
    }

    public AlertDialog show() {
        List<Integer> colors = new ArrayList<>();
        boolean defaultInPalette = false;
        for (int c : PALETTE) {
            colors.add(c);
            defaultInPalette |= (c & 0xFFFFFF) == (defaultColor & 0xFFFFFF);
        }
        if (!defaultInPalette) {
            colors.add(0, defaultColor);
        }

        float density = activity.getResources().getDisplayMetrics().density;
        int size = Math.round(48 * density);
        int margin = Math.round(6 * density);
        LinearLayout grid = new LinearLayout(activity);
        grid.setOrientation(LinearLayout.VERTICAL);
        grid.setGravity(Gravity.CENTER_HORIZONTAL);
        grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setView(grid);
        builder.setNegativeButton(android.R.string.cancel, null);
        final AlertDialog dialog = builder.create();

        LinearLayout row = null;
        for (int i = 0; i < colors.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(activity);
                row.setOrientation(LinearLayout.HORIZONTAL);
                grid.addView(row);
            }
            final int color = colors.get(i);
            final String hex = toHex(color);
            boolean marked = (color & 0xFFFFFF) == (defaultColor & 0xFFFFFF);

            GradientDrawable shape = new GradientDrawable();
            if (colorShape == ColorShape.SQUARE) {
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setCornerRadius(4 * density);
            } else {
                shape.setShape(GradientDrawable.OVAL);
            }
            shape.setColor(color);
            // A grey outline keeps light swatches visible; the default colour gets a thick dark one.
            shape.setStroke(Math.round((marked ? 3 : 1) * density), marked ? Color.DKGRAY : Color.LTGRAY);

            View swatch = new View(activity);
            swatch.setBackground(shape);
            swatch.setContentDescription(hex);
            swatch.setSelected(marked);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (colorListener != null) {
                        colorListener.onColorSelected(color, hex);
                    }
                    dialog.dismiss();
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(margin, margin, margin, margin);
            row.addView(swatch, lp);
        }

        dialog.show();
        return dialog;
    }
}
