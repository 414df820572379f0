// Stand-in for the Google Mobile Ads SDK: initialization (completes at once, reported on the main looper).
package com.google.android.gms.ads;

import android.content.Context;

import adutil.MainThread;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            MainThread.post(listener::onInitializationComplete);
        }
    }
}
