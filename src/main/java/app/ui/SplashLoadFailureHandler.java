/*
 * Handles a failed load on the splash screen by posting the delayed task (code 29) after three
 * seconds and logging the error's code and message.
 */
package app.ui;

import android.os.Handler;
import android.util.Log;

import com.obladex.kostosms.activity.SplashActivity;

import common.TaskRunnable;
import consent.ConsentError;

public final class SplashLoadFailureHandler {
    public final SplashActivity splashScreen;

    public SplashLoadFailureHandler(SplashActivity splashScreen) {
        this.splashScreen = splashScreen;
    }

    public void onLoadFailed(ConsentError error) {
        SplashActivity activity = this.splashScreen;

        // Uses the same task and delay as the consent error path. The error must not be null,
        // because its fields are read for the log.
        new Handler().postDelayed(new TaskRunnable(activity, 29), 3000L);

        Log.w("ContentValues", error.errorCode + ": " + error.message);
    }
}
