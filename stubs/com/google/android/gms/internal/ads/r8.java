// Stand-in for the Google Mobile Ads SDK: native ad options (accepted and kept, not acted on).
package com.google.android.gms.internal.ads;

public final class r8 {

    public final Object[] values;

    public r8(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h, int i, boolean j, int k) {
        this.values = new Object[] {a, b, c, d, e, f, g, h, i, j, k};
    }
}
