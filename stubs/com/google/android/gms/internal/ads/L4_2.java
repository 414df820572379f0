// Stand-in for the Google Mobile Ads SDK: the ad data client of an ad web page (b = its data source).
package com.google.android.gms.internal.ads;

import android.net.Uri;

public final class L4_2 {

    public final AdSignals b = new AdSignals();

    /** Adds the ad data to the URL as the "ms" query parameter. */
    public static Uri d(Uri uri, String data) throws M4_2 {
        if (uri == null) {
            throw new M4_2("No URL for ad data");
        }
        return uri.buildUpon().appendQueryParameter("ms", data).build();
    }
}
