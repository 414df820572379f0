/*
 * Handles the buttons of dialogs shown by HomeActivity, choosing the action by the kind fixed at
 * construction; every branch plays the click sound first.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.obladex.kostosms.activity.HomeActivity;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final HomeActivity activity;

    public HomeDialogClickListener(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // kind 0 opens the store page, kind 1 closes the app, any other kind dismisses the dialog
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HomeActivity activity = this.activity;
        switch (kind) {
            case 0: {
                activity.playClickSound();
                try {
                    // Opens the store listing for this app's own package; the catch keeps the
                    // click from crashing when no installed app handles the market scheme.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (Exception unused) {
                    Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                activity.playClickSound();
                // Finishes the activity and also removes its task from the recent-apps list.
                activity.finishAndRemoveTask();
                break;
            }
            default: {
                activity.playClickSound();
                dialogInterface.dismiss();
            }
        }
    }
}
