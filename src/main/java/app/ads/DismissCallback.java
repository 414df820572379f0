package app.ads;

import adapi.FullScreenCallback;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.Tb;

public final class DismissCallback extends FullScreenCallback {

    public final OnDismissListener listener;
    public final Context context;

    public DismissCallback(Context context, OnDismissListener listener){
        super();
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onDismissed() {
        // The listener runs first. The shown ad is then dropped and a replacement requested for
        // the next show.
        this.listener.onDismiss();
        Log.d("ContentValues", "Ad dismissed fullscreen content.");
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loadInterstitialAd(context);
    }

    @Override
    public void onShowFailed(Tb error) {
        // A failed show is handled like a dismissal, so the caller proceeds and the ad is replaced.
        onDismissed();
    }
}
