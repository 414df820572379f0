// Stand-in for the Google Mobile Ads SDK: a loaded app-open ad (a = load, b(activity) = show, b.l = callback).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import adapi.AdLoadRequest;
import adapi.FullScreenCallback;
import adload.AdLoads;
import adload.LoadCallback;
import adutil.MainThread;
import appopen.AppOpenClient;

public final class U5 {

    public final String unitId;
    public final AppOpenClient b = new AppOpenClient();

    public U5(String unitId) {
        this.unitId = unitId;
    }

    public static void a(Context context, String unitId, AdLoadRequest request, LoadCallback callback) {
        AdLoads.loadAppOpen(unitId, callback);
    }

    /**
     * Reports the ad shown, then dismissed, each on the main looper; the callback is read when
     * the report runs, so one set right after this call still gets both.
     */
    public void b(Activity activity) {
        MainThread.post(() -> {
            FullScreenCallback callback = b.l;
            if (callback != null) {
                callback.onShown();
            }
            MainThread.post(() -> {
                FullScreenCallback later = b.l;
                if (later != null) {
                    later.onDismissed();
                }
            });
        });
    }
}
