package app.ui;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.Ik;
import com.google.android.gms.internal.ads.fk;
import com.obladex.kostosms.activity.PhotoActivity;
import com.obladex.kostosms.view.TransformableTextView;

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
                int flags = PhotoActivity.NO_FLAGS;

                PhotoActivity activity = (PhotoActivity)source;

                ColorPickerBuilder builder = new ColorPickerBuilder(activity, 1);

                //Set Color Picker Title
                builder.title = "Select Color";

                builder.colorShape = shape;

                builder.defaultColor = android.support.v4.media.session.a_2.s(2131100719);

                //Pick a Color
                builder.colorListener = new fk(activity, (ImageView)target, 28, false);

                //show dialog
                builder.show();

                return;
            }
            case 1: {
                int flags = PhotoActivity.NO_FLAGS;

                PhotoActivity activity = (PhotoActivity)source;

                ColorPickerBuilder picker = new ColorPickerBuilder(activity, 1);

                //Set Color Picker Title
                picker.title = "Select Color";

                picker.colorShape = shape;

                picker.defaultColor = android.support.v4.media.session.a_2.s(2131100719);

                //Pick a Color
                picker.colorListener = new Ik(activity, (ImageView) target, 28, false);

                //show dialog
                picker.show();

                return;
            }
            // owner must be a MultiTypeAdapter whose callback is an fk. Its fields n and m are
            // cast to the PhotoActivity and to the Dialog to dismiss.
            default: {
                fk fontCallback = (fk)((MultiTypeAdapter)source).callback;

                //Apply the chosen font to the story text
                ((TransformableTextView)((PhotoActivity)fontCallback.n).binding.storyText).setTypeface((Typeface)target);

                ((Dialog)fontCallback.m).dismiss();
                return;
            }
        }

    }
}
