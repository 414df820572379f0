// Stand-in for the Google Mobile Ads SDK: the flag holding the ad page's URL path.
package com.google.android.gms.internal.ads;

public final class I7 {

    public static final r7 d = new r7("ad_page_path", "ads/page");

    private I7() {
    }
}
