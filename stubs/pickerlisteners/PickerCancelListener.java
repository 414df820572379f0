// Stands in for the image picker's listener for a cancelled source-choice dialog.
package pickerlisteners;

import android.content.DialogInterface;

import dialogs.DialogBuilder;

/** The user backed out of the source choice: no picker was started, so nothing is left to undo. */
public class PickerCancelListener implements DialogInterface.OnCancelListener {
    public final DialogBuilder options;

    /** The int is passed by the caller and selects nothing here. */
    public PickerCancelListener(DialogBuilder options, int kind) {
        this.options = options;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Nothing was started, so the picking simply ends with the dialog.
    }
}
