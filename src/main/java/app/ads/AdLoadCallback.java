package app.ads;

import adapi.AdLoadError;
import adload.LoadCallback;
import interstitial.Interstitial;

import android.util.Log;

/**
 * Stores a loaded interstitial in the shared static field. On failure it clears the field, so
 * showInterstitialAd notifies the listener straight away.
 */
public final class AdLoadCallback extends LoadCallback {

    /**
     * Method that will be called if the request fails.
     *
     * @param i {@link AdLoadError} describing the error.
     */
    @Override
    public void onLoadFailed(AdLoadError i) {
        Log.d("ContentValues", i.toString());
        InterstitialAdManager.interstitialAd = null;
    }

    /**
     * Method that will be called when the request is loaded.
     *
     * @param interstitialAd {@link Interstitial} that was loaded from the request.
     */
    @Override
    public void onLoaded(Object interstitialAd) {
        InterstitialAdManager.interstitialAd = (Interstitial) interstitialAd;
        Log.i("ContentValues", "onAdLoaded");
    }
}
