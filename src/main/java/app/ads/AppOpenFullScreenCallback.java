package app.ads;

import adapi.FullScreenCallback;
import showcallback.ShowCompleteListener;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.internal.ads.Tb;

/**
 * Resets the manager's show state and requests a new ad when the app open ad closes or fails to
 * show.
 */
public final class AppOpenFullScreenCallback extends FullScreenCallback {

    public final AppOpenAdManager manager;

    public final ShowCompleteListener contentHolder;

    public final Activity activity;

    public AppOpenFullScreenCallback(AppOpenAdManager manager, ShowCompleteListener contentHolder, Activity activity) {
        super();
        this.manager = manager;
        this.contentHolder = contentHolder;
        this.activity = activity;
    }

    /**
     * Called when fullscreen content is shown.
     */
    @Override
    public void onShown() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }

    /**
     * Called when fullscreen content failed to show.
     *
     * @param adError the error.
     */
    @Override
    public void onShowFailed(Tb adError) {
        // The ad is cleared before loadAd. Otherwise the freshness check could return early and no
        // new ad would be requested.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.n);
        manager.loadAd(activity);
    }

    /**
     * Called when fullscreen content is dismissed.
     */
    @Override
    public void onDismissed() {
        // Drop the shown ad and request a new one.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        manager.loadAd(activity);
    }
}
