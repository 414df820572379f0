/*
 * Pages through the wallpapers named in urls. Each page inflates its layout, loads its image with
 * Picasso, preloads an interstitial ad, and wires preview, download and favourite listeners that
 * look names up by page position. The page view itself is the key returned to the pager. That is
 * why isViewFromObject compares the view with the key and destroyItem removes the key directly.
 */
package ui.gallery;

import android.content.ContentValues;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.ads.InterstitialAdManager;
import app.model.DatabaseHelper;
import app.ui.GenericDelegate;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

public final class WallpaperPagerAdapter extends PagerAdapter {
    /**
     * Both fields must be set before the pager asks for pages, since getCount and instantiateItem
     * read them.
     */
    public List<String> urls;
    public Context context;

    @Override
    public final View instantiateItem(ViewGroup viewGroup, int i) {
        Context context = this.context;
        View view = LayoutInflater.from(context).inflate(2131558550, viewGroup, false);

        // Each page gets its own helper and ContentValues, which are handed to its favourite
        // listener.
        DatabaseHelper database   = new DatabaseHelper(context, 2);
        ContentValues values = new ContentValues();

        ImageView image         = view.findViewById(2131362089);
        ProgressBar progress    = view.findViewById(2131362274);
        ImageView favouriteIcon = view.findViewById(2131362039);
        ImageView downloadIcon  = view.findViewById(2131361927);
        ImageView previewIcon   = view.findViewById(2131362302);

        // The file name is appended to a fixed base path, and the progress bar goes to the load
        // callback.
        Picasso.get().load("https://wallpapers.example/images/love_&_sad_images/" + urls.get(i))
                .into(image, new GenericDelegate(progress, 2));

        InterstitialAdManager.loadInterstitialAd(context);

        previewIcon.setOnClickListener(new ImageClickListener(this, image, i));
        downloadIcon.setOnClickListener(new DownloadClickListener(this, i));

        // The favourite image is set only for stored names; other pages keep the icon from the
        // layout.
        if (database.isFavourite(urls.get(i))) {
            favouriteIcon.setImageResource(2131230950);
        }

        favouriteIcon.setOnClickListener(new FavouriteToggleListener(this,
                database, i, favouriteIcon, values));

        viewGroup.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.urls.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view.equals(obj);
    }

}
