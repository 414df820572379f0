// Stands in for the image picker's "Camera" option listener in the source-choice dialog.
package pickerui;

import android.view.View;

import compat.CompatDialog;
import dialogs.DialogBuilder;

/** The "Camera" option: closes the dialog and starts the picker on the camera. */
public class SquareOptionListener implements View.OnClickListener {
    public final DialogBuilder options;
    public final CompatDialog dialog;

    public SquareOptionListener(DialogBuilder options, CompatDialog dialog) {
        this.options = options;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        options.startPicker(true);
    }
}
