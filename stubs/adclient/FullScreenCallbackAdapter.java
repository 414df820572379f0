// Stand-in for the Google Mobile Ads SDK: hands an interstitial's show events to a FullScreenCallback.
package adclient;

import adapi.FullScreenCallback;

import com.google.android.gms.internal.ads.Tb;

public final class FullScreenCallbackAdapter {

    public final FullScreenCallback callback;

    public FullScreenCallbackAdapter(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void onShown() {
        if (callback != null) {
            callback.onShown();
        }
    }

    public void onShowFailed(Tb error) {
        if (callback != null) {
            callback.onShowFailed(error);
        }
    }

    public void onDismissed() {
        if (callback != null) {
            callback.onDismissed();
        }
    }
}
