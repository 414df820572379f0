// Stand-in for the Google Mobile Ads SDK: a flag with a fixed value (t() reads it).
package com.google.android.gms.internal.ads;

public final class r7 {

    public final String name;
    public final Object value;

    public r7(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object t() {
        return value;
    }
}
