package app.ads;

import android.os.Bundle;

import compat.BaseActivity;

/**
 * Base activity that starts loading an interstitial ad when it is created.
 */
public abstract class AdsBaseActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass starts an interstitial load right after the base onCreate.
        InterstitialAdManager.loadInterstitialAd(this);
    }

}
