// Stands in for the alert-dialog parameter holder that the image picker's dialog builder fills in.
package compat;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** What the dialog shows: title, body view, one button, and its cancel and dismiss listeners. */
public class DialogParams {
    public final Context context;
    public CharSequence title;
    public View view;
    public CharSequence buttonText;
    public DialogInterface.OnClickListener buttonListener;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener dismissListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
