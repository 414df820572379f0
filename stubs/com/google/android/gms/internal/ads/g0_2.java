// Stand-in for the User Messaging Platform: the consent request parameters and their builder.
package com.google.android.gms.internal.ads;

public final class g0_2 {

    /** The under-age flag: set on the builder, copied into the parameters. */
    public boolean m;

    /** A builder of request parameters. */
    public g0_2(int kind) {
    }

    /** The request parameters built from a builder. */
    public g0_2(g0_2 builder) {
        this.m = builder.m;
    }
}
