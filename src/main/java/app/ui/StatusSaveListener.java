/*
 * Copies the typed status into the photo editor's story text and closes the dialog. Empty input
 * instead shows a toast and keeps the dialog open.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.obladex.kostosms.activity.PhotoActivity;
import com.obladex.kostosms.view.TransformableTextView;

public final class StatusSaveListener implements View.OnClickListener {
    public final PhotoActivity activity;
    public final TextInputEditText statusInput;
    public final Dialog statusDialog;

    public StatusSaveListener(PhotoActivity activity, TextInputEditText statusInput, Dialog statusDialog) {
        this.activity = activity;
        this.statusInput = statusInput;
        this.statusDialog = statusDialog;
    }

    @Override
    public final void onClick(View v) {
        PhotoActivity activity = this.activity;
        TextInputEditText input = this.statusInput;

        // Only a completely empty text is rejected. Whitespace such as "  " passes the check and
        // is applied as the story text.
        if (input.getText().toString().isEmpty()) {
            Toast.makeText(activity, "Enter Status First", Toast.LENGTH_SHORT).show();
        } else {
            ((TransformableTextView)activity.binding.storyText).setText(input.getText().toString());
            // The dialog is dismissed only after a successful apply, so the user can correct empty
            // input without reopening it.
            this.statusDialog.dismiss();
        }
    }
}
