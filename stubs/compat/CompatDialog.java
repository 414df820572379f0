// Stands in for the alert dialog the image picker's dialog builder creates; it is the real appcompat AlertDialog.
package compat;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The real appcompat AlertDialog, made constructible for DialogBuilder.create(). */
public class CompatDialog extends AlertDialog {
    public CompatDialog(Context context) {
        super(context);
    }
}
