// Stand-in for the Facebook Audience Network SDK: a banner ad view that stays blank.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    /** Nothing to load: the banner stays blank. */
    public void loadAd() {
    }

    @Override
    public void destroy() {
        removeAllViews();
    }
}
