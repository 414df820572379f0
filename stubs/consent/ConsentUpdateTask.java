// Stand-in for the User Messaging Platform: the consent information update.
package consent;

import android.app.Activity;

import com.google.android.gms.internal.ads.g0_2;

import adutil.MainThread;
import app.ui.SplashConsentHandler;
import app.ui.SplashLoadFailureHandler;

/**
 * Runs the update: it allows ads and calls the success listener with null, or, while
 * {@link #failUpdates} is set, leaves the state as it was and calls the failure listener. Either
 * listener runs on the main looper.
 */
public final class ConsentUpdateTask implements Runnable {

    /** Set by tests: while true, every update fails. */
    public static volatile boolean failUpdates;

    /** The error code a failed update reports. */
    public static final int ERROR_UPDATE_FAILED = 2;

    public final ConsentCore core;
    public final Activity activity;
    public final g0_2 params;
    public final SplashConsentHandler successListener;
    public final SplashLoadFailureHandler failureListener;
    public final int kind;

    public ConsentUpdateTask(ConsentCore core, Activity activity, g0_2 params,
                             SplashConsentHandler successListener, SplashLoadFailureHandler failureListener, int kind) {
        this.core = core;
        this.activity = activity;
        this.params = params;
        this.successListener = successListener;
        this.failureListener = failureListener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (failUpdates) {
            ConsentError error = new ConsentError(ERROR_UPDATE_FAILED, "Consent update failed");
            MainThread.post(() -> failureListener.onLoadFailed(error));
            return;
        }
        core.markUpdated();
        MainThread.post(() -> successListener.onConsentResult(null));
    }
}
