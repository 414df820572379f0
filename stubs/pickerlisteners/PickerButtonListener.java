// Stands in for the image picker's listener on the source-choice dialog's button.
package pickerlisteners;

import android.content.DialogInterface;

import dialogs.DialogBuilder;

/** The dialog's (negative) button: gives up the picking by cancelling the dialog. */
public class PickerButtonListener implements DialogInterface.OnClickListener {
    public final DialogBuilder options;

    /** The int is passed by the caller and selects nothing here. */
    public PickerButtonListener(DialogBuilder options, int kind) {
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
