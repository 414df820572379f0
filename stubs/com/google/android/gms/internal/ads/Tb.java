// Stand-in for the Google Mobile Ads SDK: the error a failed show reports (n = the message).
package com.google.android.gms.internal.ads;

public final class Tb {

    public final String n;

    public Tb(String message) {
        this.n = message;
    }

    @Override
    public String toString() {
        return n;
    }
}
