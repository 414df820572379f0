/*
 * Receives app open load results and routes them by callbackType: 0 updates an AppOpenAdManager,
 * and any other value serves a SplashActivity. In manager mode a success stores the ad, stamps the
 * load time and clears the loading flag, while a failure only clears the flag. In splash mode a
 * failure moves on to HomeActivity.
 */
package app.ads;

import adapi.AdLoadError;
import adload.LoadCallback;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.internal.ads.U5;
import com.obladex.kostosms.activity.HomeActivity;
import com.obladex.kostosms.activity.SplashActivity;

import java.util.Date;

public final class AppOpenCallback extends LoadCallback {

    public final int callbackType;
    /**
     * Cast to AppOpenAdManager when callbackType is 0 and to SplashActivity otherwise, so a
     * mismatched pair fails with ClassCastException.
     */
    public final Object target;

    public AppOpenCallback(Object target, int callbackType) {
        super();
        this.callbackType = callbackType;
        this.target = target;
    }

    @Override
    public void onLoaded(Object appOpenAd) {
        switch (callbackType) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) target;
                appOpenAdManager.appOpenAd = (U5) appOpenAd;
                appOpenAdManager.isLoadingAd = false;
                appOpenAdManager.loadTime = (new Date()).getTime();
                Log.d("AppOpenAdManager", "onAdLoaded.");
                break;
            default:
                U5 splashAppOpenAd = ((U5) appOpenAd);
                SplashActivity splashActivity = (SplashActivity)target;
                splashAppOpenAd.b(splashActivity);
                splashAppOpenAd.b.l = new SplashAdCallback(this);
                break;
        }
    }

    /**
     * Called when an app open ad has failed to load.
     *
     * @param loadAdError the error.
     */
    @Override
    public void onLoadFailed(AdLoadError loadAdError) {
        switch (callbackType) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) target;
                // Clearing the flag lets a later loadAd retry; any ad already held is kept.
                appOpenAdManager.isLoadingAd = false;
                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.message);
                break;
            default:
                SplashActivity splashActivity = (SplashActivity) target;
                // Starting HomeActivity and then finishing the splash keeps the user from staying
                // on the splash screen when no ad arrives.
                Intent intent = new Intent(splashActivity, HomeActivity.class);
                splashActivity.startActivity(intent);
                splashActivity.finish();
                break;
        }

    }
}
