package update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import app.core.AppAsyncTask;

/**
 * Fetches the published version JSON ({"versionCode", "versionName", "forceUpdate"}) and offers
 * the update when it is newer than the installed one.
 */
public final class VersionChecker {
    public final Context context;

    public VersionChecker(Context context) {
        this.context = context;
    }

    public void checkForUpdate(String url) {
        new AppAsyncTask(this, 2).execute((Object[]) new String[]{url});
    }

    /**
     * A forced update can't be dismissed: the dialog has no "Later" button and can't be cancelled.
     */
    public static void showUpdateDialog(VersionChecker checker, String versionName, boolean forceUpdate) {
        Context context = checker.context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("Update available")
                .setMessage("Version " + versionName + " is available.")
                .setCancelable(!forceUpdate)
                .setPositiveButton("Update", (dialog, which) -> context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName()))));
        if (!forceUpdate) {
            builder.setNegativeButton("Later", null);
        }
        builder.show();
    }
}
