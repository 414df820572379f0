/*
 * Closes the held dialog when the view is clicked. Both branches of the mode switch call dismiss,
 * so every mode value gives the same result.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;

        switch (this.mode)
        {
            case 0:
                dialog.dismiss();

                return;
            default:
                dialog.dismiss();

        }
    }
}
