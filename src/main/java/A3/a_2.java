package A3;

import com.google.android.gms.internal.ads.zb;

import app.ui.AdViewHolder;

/**
 * Puts a loaded native ad into the status row's TemplateView.
 */
public final class a_2 implements c2.b_2 {
    public final AdViewHolder holder;
    public final int kind;

    public a_2(AdViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void d(zb nativeAd) {
        holder.templateView.setNativeAd(nativeAd);
    }
}
