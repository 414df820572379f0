package app.ui;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import com.obladex.kostosms.activity.PhotoActivity;
import com.obladex.kostosms.view.TransformableTextView;

import app.core.AppSettings;
import app.model.AppData;
import shapes.ColorShape;
import widget.ColorPickerBuilder;

/**
 * Modes 0 and 1 open a color picker for the ImageView payload and differ only in the listener
 * class. Other modes apply the Typeface payload.
 */
public final class PickerClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object payload;

    public PickerClickListener(Object owner, int mode, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        ColorShape shape = ColorShape.CIRCLE;
        Object target = this.payload;
        Object source = this.owner;

        switch (this.mode)
        {
            case 0: {
                PhotoActivity activity = (PhotoActivity)source;

                ColorPickerBuilder builder = new ColorPickerBuilder(activity, 1);

                //Set Color Picker Title
                builder.title = "Select Color";

                builder.colorShape = shape;

                builder.defaultColor = AppData.getColor(2131100719);

                //Pick a Color
                builder.colorListener = new EditorSelectionListener(activity, (ImageView)target, 28, false);

                //show dialog
                builder.show();

                return;
            }
            case 1: {
                PhotoActivity activity = (PhotoActivity)source;

                ColorPickerBuilder picker = new ColorPickerBuilder(activity, 1);

                //Set Color Picker Title
                picker.title = "Select Color";

                picker.colorShape = shape;

                picker.defaultColor = AppData.getColor(2131100719);

                //Pick a Color
                picker.colorListener = new AppSettings(activity, (ImageView) target, 28, false);

                //show dialog
                picker.show();

                return;
            }
            // owner must be a MultiTypeAdapter whose callback is an EditorSelectionListener. Its
            // fields activity and target are cast to the PhotoActivity and to the Dialog to dismiss.
            default: {
                EditorSelectionListener fontCallback = (EditorSelectionListener)((MultiTypeAdapter)source).callback;

                //Apply the chosen font to the story text
                ((TransformableTextView)((PhotoActivity)fontCallback.activity).binding.storyText).setTypeface((Typeface)target);

                ((Dialog)fontCallback.target).dismiss();
                return;
            }
        }

    }
}
