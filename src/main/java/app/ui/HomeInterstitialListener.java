/*
 * Shows HomeActivity's interstitial as soon as it finishes loading; every other ad callback is
 * ignored.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.obladex.kostosms.activity.HomeActivity;

public final class HomeInterstitialListener implements InterstitialAdListener {

    public final HomeActivity activity;

    public HomeInterstitialListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {}

    @Override
    public final void onAdLoaded(Ad ad) {
        InterstitialAd interstitialAd;
        // The ad is shown only if the activity still holds one that is loaded and not invalidated;
        // the static adPending flag is cleared only after a show, so a skipped show leaves it set.
        if ((interstitialAd = activity.interstitialAd) != null && interstitialAd.isAdLoaded()) {
            if (activity.interstitialAd.isAdInvalidated()) {
                return;
            }
            activity.interstitialAd.show();
            HomeActivity.adPending = false;
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {}

    @Override
    public final void onAdClicked(Ad ad) {}

    @Override
    public final void onLoggingImpression(Ad ad) {}

    @Override
    public final void onInterstitialDisplayed(Ad ad) {}
}
