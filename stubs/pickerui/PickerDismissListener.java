// Stands in for the image picker's dismiss listener on the source-choice dialog.
package pickerui;

import android.content.DialogInterface;

/** A closed source-choice dialog needs no follow-up, so this does nothing. */
public class PickerDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
