// Stand-in for the Google Mobile Ads SDK: a loaded interstitial (c = its client, holding the callback).
package com.google.android.gms.internal.ads;

import android.app.Activity;

import adclient.AdClient;
import adclient.FullScreenCallbackAdapter;
import adutil.MainThread;
import interstitial.Interstitial;

public final class V9 extends Interstitial {

    public final String unitId;
    public final AdClient c = new AdClient();

    /** Set by a test: the next shows fail instead. */
    public static boolean failShows;

    public V9(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Reports the ad shown, then dismissed (with failShows, failed to show), each on the main
     * looper; the callback is read when the report runs, so one set right after this call still
     * gets both.
     */
    @Override
    public void show(Activity activity) {
        MainThread.post(() -> {
            FullScreenCallbackAdapter callback = c.callback;
            if (callback != null && failShows) {
                callback.onShowFailed(new Tb("The ad failed to show."));
                return;
            }
            if (callback != null) {
                callback.onShown();
            }
            MainThread.post(() -> {
                FullScreenCallbackAdapter later = c.callback;
                if (later != null) {
                    later.onDismissed();
                }
            });
        });
    }
}
