// Stand-in for the Facebook Audience Network SDK: an interstitial that reports loaded, then shown and dismissed.
package com.facebook.ads;

import android.content.Context;

import adutil.MainThread;

public class InterstitialAd implements Ad {

    /** The load settings: the listener that hears about this ad. */
    public static final class LoadConfig {
        final InterstitialAdListener listener;

        LoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public final class LoadConfigBuilder {
        private InterstitialAdListener listener;

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /** Loads the ad and reports onAdLoaded on the main looper. */
    public void loadAd(LoadConfig config) {
        listener = config == null ? null : config.listener;
        MainThread.post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded && !destroyed;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    /**
     * Shows a loaded ad: reports it displayed, then dismissed, each on the main looper. Returns
     * false when no ad is loaded.
     */
    public boolean show() {
        if (!isAdLoaded()) {
            return false;
        }
        loaded = false;
        MainThread.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            listener.onInterstitialDisplayed(this);
            MainThread.post(() -> {
                if (!destroyed && listener != null) {
                    listener.onInterstitialDismissed(this);
                }
            });
        });
        return true;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
        listener = null;
    }
}
