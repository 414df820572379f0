/*
 * Runnable that starts HomeActivity from the given splash and then finishes the splash, so back
 * from home does not return to it; run never reads kind.
 */
package common;

import android.content.Intent;

import com.obladex.kostosms.activity.HomeActivity;
import com.obladex.kostosms.activity.SplashActivity;

/**
 * The splash's continuation: opens HomeActivity and finishes the splash.
 */
public final class TaskRunnable implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public TaskRunnable(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
