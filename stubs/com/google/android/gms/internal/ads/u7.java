// Stand-in for the Google Mobile Ads SDK: flag set-up (a(context) does nothing) and the flag ia (false).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class u7 {

    public static final r7 ia = new r7("load_on_background_executor", Boolean.FALSE);

    private u7() {
    }

    public static void a(Context context) {
    }
}
