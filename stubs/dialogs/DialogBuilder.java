// Stands in for the image picker library's builder, which also serves as its source-choice dialog builder.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;

import compat.CompatDialog;
import compat.DialogParams;
import picker.PickerOptions;

/**
 * Two roles. Built with no argument it is the picker's builder: params holds a PickerOptions and
 * requestCode the code the result comes back with, and startPicker opens ImagePickerActivity.
 * Built with a context it is a dialog builder: params holds a DialogParams and create() makes the
 * dialog from it.
 */
public class DialogBuilder {
    public Object params;
    public int requestCode;

    public DialogBuilder() {
    }

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    /** Makes the dialog described by the DialogParams; the button is the negative one. */
    public CompatDialog create() {
        DialogParams p = (DialogParams) params;
        CompatDialog dialog = new CompatDialog(p.context);
        if (p.title != null) {
            dialog.setTitle(p.title);
        }
        if (p.view != null) {
            dialog.setView(p.view);
        }
        if (p.buttonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.buttonText, p.buttonListener);
        }
        dialog.setOnCancelListener(p.cancelListener);
        dialog.setOnDismissListener(p.dismissListener);
        return dialog;
    }

    /**
     * Starts ImagePickerActivity for result from the options' activity, with requestCode.
     * camera true picks with the camera, false from the gallery.
     */
    public void startPicker(boolean camera) {
        PickerOptions options = (PickerOptions) params;
        Intent intent = new Intent(options.activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_SOURCE,
                camera ? ImagePickerActivity.SOURCE_CAMERA : ImagePickerActivity.SOURCE_GALLERY);
        intent.putExtra(ImagePickerActivity.EXTRA_CROP, options.cropEnabled);
        intent.putExtra(ImagePickerActivity.EXTRA_ASPECT_X, options.aspectX);
        intent.putExtra(ImagePickerActivity.EXTRA_ASPECT_Y, options.aspectY);
        intent.putExtra(ImagePickerActivity.EXTRA_MAX_WIDTH, options.maxWidth);
        intent.putExtra(ImagePickerActivity.EXTRA_MAX_HEIGHT, options.maxHeight);
        options.activity.startActivityForResult(intent, requestCode);
    }
}
