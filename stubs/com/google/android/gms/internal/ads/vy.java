// Stand-in for the Google Mobile Ads SDK: a Runnable that starts a native ad load on an executor.
package com.google.android.gms.internal.ads;

import T1.Z0;
import T1.z0_2;

public final class vy implements Runnable {

    public final M1.c_2 loader;
    public final int kind;
    public final z0_2 request;

    public vy(M1.c_2 loader, int kind, z0_2 request) {
        this.loader = loader;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
        loader.b.Z1(Z0.a(loader.a, request));
    }
}
