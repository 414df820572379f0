// Stand-in for the Google Mobile Ads SDK: the full-screen content callback.
package adapi;

import com.google.android.gms.internal.ads.Tb;

public abstract class FullScreenCallback {

    public void onShown() {
    }

    public void onShowFailed(Tb error) {
    }

    public void onDismissed() {
    }
}
