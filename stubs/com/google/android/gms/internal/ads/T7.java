// Stand-in for the Google Mobile Ads SDK: the flags that move loads to a background thread (both false).
package com.google.android.gms.internal.ads;

public final class T7 {

    public static final r7 c = new r7("native_load_in_background", Boolean.FALSE);
    public static final r7 d = new r7("app_open_load_in_background", Boolean.FALSE);

    private T7() {
    }
}
