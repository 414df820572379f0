// Stand-in for Google's native ad templates: a view that shows a native ad's headline and body.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import nativeads.NativeAdContent;

public class TemplateView extends LinearLayout {

    private final TextView headlineView;
    private final TextView bodyView;
    private NativeAdContent nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headlineView = new TextView(context);
        bodyView = new TextView(context);
        addView(headlineView);
        addView(bodyView);
    }

    /** Shows the ad's headline and body. */
    public void setNativeAd(NativeAdContent ad) {
        nativeAd = ad;
        headlineView.setText(ad == null ? null : ad.headline());
        bodyView.setText(ad == null ? null : ad.body());
    }

    public NativeAdContent getNativeAd() {
        return nativeAd;
    }
}
