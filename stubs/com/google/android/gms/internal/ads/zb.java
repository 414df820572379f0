// Stand-in for the Google Mobile Ads SDK: a loaded native ad whose text comes from its ad unit id.
package com.google.android.gms.internal.ads;

import common.ImageHolder;
import nativeads.NativeAdContent;
import nativeads.NativeAssets;

public final class zb implements NativeAdContent {

    public final String unitId;
    /** The asset source; a.q() is the call to action. */
    public final NativeAssets a;
    /** The icon; none. */
    public final ImageHolder c;

    public zb(String unitId) {
        this.unitId = unitId;
        this.a = new NativeAssets("Open " + unitId);
        this.c = null;
    }

    @Override
    public String headline() {
        return unitId;
    }

    @Override
    public String body() {
        return "Ad for " + unitId;
    }
}
