// Stand-in for the Google Mobile Ads SDK: the ad data source of an ad web page (touches in, data out).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.MotionEvent;

public final class AdSignals {

    private int touches;

    /** Records a touch on the ad page. */
    public synchronized void a(MotionEvent event) {
        if (event != null) {
            touches++;
        }
    }

    /** The ad data for a page URL: the app's package and the touches seen so far. */
    public synchronized String e(Context context) throws M4_2 {
        if (context == null) {
            throw new M4_2("No context for ad data");
        }
        return context.getPackageName() + ":" + touches;
    }
}
