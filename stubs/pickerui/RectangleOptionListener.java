// Stands in for the image picker's "Gallery" option listener in the source-choice dialog.
package pickerui;

import android.view.View;

import compat.CompatDialog;
import dialogs.DialogBuilder;

/** The "Gallery" option: closes the dialog and starts the picker on the gallery. */
public class RectangleOptionListener implements View.OnClickListener {
    public final DialogBuilder options;
    public final CompatDialog dialog;

    public RectangleOptionListener(DialogBuilder options, CompatDialog dialog) {
        this.options = options;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        options.startPicker(false);
    }
}
