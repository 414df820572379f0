package ui.gallery;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import recycler.BaseViewHolder;

public final class NativeAdHolder extends BaseViewHolder {
    /**
     * Not set by the constructor; it stays null until assigned.
     */
    public NativeAdView adView;

    public NativeAdHolder(View itemView) {
        super(itemView);
    }
}
