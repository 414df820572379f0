package app.ui;

import com.google.android.gms.internal.ads.zb;

/**
 * Puts a loaded native ad into the status row's TemplateView.
 */
public final class StatusNativeAdListener implements c2.b_2 {
    public final AdViewHolder holder;
    public final int kind;

    public StatusNativeAdListener(AdViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void d(zb nativeAd) {
        holder.templateView.setNativeAd(nativeAd);
    }
}
