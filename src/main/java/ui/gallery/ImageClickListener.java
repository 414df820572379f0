/*
 * On click, shows an interstitial ad, passing the ad manager a MultiCallbackAdapter built from
 * this listener and 7. The stored image and position travel with the listener it receives.
 */
package ui.gallery;

import android.view.View;
import android.widget.ImageView;

import app.ads.InterstitialAdManager;
import app.listeners.MultiCallbackAdapter;

public final class ImageClickListener implements View.OnClickListener {

    public final WallpaperPagerAdapter adapter;
    public final ImageView image;
    public final int position;

    public ImageClickListener(WallpaperPagerAdapter adapter, ImageView image, int position) {
        this.adapter  = adapter;
        this.image    = image;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        InterstitialAdManager.showInterstitialAd(adapter.context,
                new MultiCallbackAdapter(this, 7));
    }

}
