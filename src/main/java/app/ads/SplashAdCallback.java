package app.ads;

import adapi.FullScreenCallback;
import common.TaskRunnable;

import com.google.android.gms.internal.ads.Tb;
import com.obladex.kostosms.activity.SplashActivity;

/**
 * The splash ad's full-screen callback: once the ad is dismissed or fails to show, the app moves
 * on to HomeActivity and the splash finishes.
 */
public final class SplashAdCallback extends FullScreenCallback {
    public final AppOpenCallback callback;

    public SplashAdCallback(AppOpenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismissed() {
        openHome();
    }

    @Override
    public void onShowFailed(Tb adError) {
        openHome();
    }

    private void openHome() {
        new TaskRunnable((SplashActivity) callback.target, 29).run();
    }
}
