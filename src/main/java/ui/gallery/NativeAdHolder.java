/*
 * Recycler view holder for a native ad item; adView starts null and is assigned by the caller.
 */
package ui.gallery;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.recyclerview.widget.RecyclerView;

public final class NativeAdHolder extends RecyclerView.ViewHolder {
    public NativeAdView adView;

    public NativeAdHolder(View itemView) {
        super(itemView);
    }
}
