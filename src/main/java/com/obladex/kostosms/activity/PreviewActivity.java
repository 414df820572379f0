/*
 * Full-screen pager over the static images list, opened at startPosition. Both static fields must
 * be set before the activity starts, since onCreate reads them directly. It also sets
 * ImagesActivity.showAdOnRestart to true.
 */
package com.obladex.kostosms.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.obladex.kostosms.R;

import app.ads.AdsBaseActivity;
import app.ui.FinishClickListener;
import ui.gallery.WallpaperPagerAdapter;

import java.util.List;

public class PreviewActivity extends AdsBaseActivity {

    /**
     * Static state shared with callers and kept across instances until it is overwritten.
     */
    public static List images;
    public static int startPosition;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        ImagesActivity.showAdOnRestart = true;
        toolbar = findViewById(R.id.toolbar);
        attachToolbar(toolbar);
        getBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new FinishClickListener(this,2));
        ViewPager pager = findViewById(R.id.wallpaperPager);
        WallpaperPagerAdapter adapter = new WallpaperPagerAdapter();
        adapter.context = this;
        adapter.urls = images;
        pager.setAdapter(adapter);
        // ViewPager clamps a position outside the adapter's count into range.
        pager.setCurrentItem(startPosition);
    }
}
