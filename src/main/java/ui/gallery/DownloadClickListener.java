/*
 * On click, starts an AppAsyncTask with the URL at the captured position, reading that string from
 * the adapter's list at click time.
 */
package ui.gallery;

import app.core.AppAsyncTask;

import android.view.View;

public final class DownloadClickListener implements View.OnClickListener {

    public final WallpaperPagerAdapter adapter;
    public final int position;

    public DownloadClickListener(WallpaperPagerAdapter adapter, int position) {
        this.adapter  = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        new AppAsyncTask(adapter, 1)
                .execute((Object[]) new String[]{adapter.urls.get(position)});
    }

}
