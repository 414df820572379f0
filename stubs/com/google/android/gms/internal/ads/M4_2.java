// Stand-in for the Google Mobile Ads SDK: the error raised when ad data cannot be added to a URL.
package com.google.android.gms.internal.ads;

public final class M4_2 extends Exception {

    public M4_2(String message) {
        super(message);
    }
}
