/*
 * Image gallery screen: it reads the names in R.array.images into fetchedImages, copies them into
 * displayedImages, and hands that list to a MultiTypeAdapter shown in a two-column grid. The
 * favourites button and the toolbar's up arrow go through ImagesClickListener with modes 0 and 1.
 * Back leaves favourites mode by reloading the full array, and otherwise closes the screen. The
 * static showAdOnRestart flag makes the next onRestart show one interstitial.
 */
package com.obladex.kostosms.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.kostosms.R;

import T1.Z0;
import T1.y0_2;
import T1.z0_2;
import app.ads.AdsBaseActivity;
import app.ads.InterstitialAdManager;
import app.model.DatabaseHelper;
import app.ui.AdLoadedListener;
import app.ui.ImagesClickListener;
import app.ui.MultiTypeAdapter;
import app.ui.NativeAdFailedListener;
import callbacks.CodedCallback;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The image gallery: every image of R.array.images, or, after the favourites button, the
 * favourite ones.
 */
public class ImagesActivity extends AdsBaseActivity {

    /** Set by the preview; the next return here shows the interstitial. */
    public static boolean showAdOnRestart;
    public MultiTypeAdapter imageAdapter;
    public Toolbar toolbar;
    /** True while the favourites are shown. */
    public boolean showingFavourites;
    public ArrayList fetchedImages;
    /**
     * The adapter holds this same list object, so its contents are replaced in place and the field
     * is never reassigned.
     */
    public ArrayList displayedImages;
    public DatabaseHelper database;
    public View emptyLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Images");
        attachToolbar(toolbar);
        getBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ImagesClickListener(this, 1));
        findViewById(R.id.favoriteButton).setOnClickListener(new ImagesClickListener(this, 0));
        emptyLayout = findViewById(R.id.emptyLayout);
        // Kind 2 is stored by DatabaseHelper, but none of its queries read it.
        database = new DatabaseHelper(this, 2);
        fetchedImages = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.images)));
        displayedImages = new ArrayList(fetchedImages);
        imageAdapter = new MultiTypeAdapter(2);
        // Shares displayedImages by reference, so later changes to that list reach the adapter
        // after notifyDataSetChanged.
        imageAdapter.sourceData = displayedImages;
        imageAdapter.dataList = new ArrayList();
        imageAdapter.callback = new AdLoadedListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(imageAdapter);
        // Created with the native_ads_id string; the adapter's AdLoadedListener and a
        // NativeAdFailedListener are passed to it below.
        M1.b_2 builder = new M1.b_2(this, getString(R.string.native_ads_id));
        builder.b((AdLoadedListener) imageAdapter.callback);
        builder.c(new NativeAdFailedListener(0));
        builder.a().b.Z1(Z0.a(this, new z0_2(new y0_2())));
    }

    /** From the favourites back to every image; else the gallery closes. */
    public static void handleBackPress(ImagesActivity activity) {
        // Outside favourites mode, back simply closes the screen.
        if (!activity.showingFavourites) {
            activity.finish();
            return;
        }
        activity.showingFavourites = false;
        activity.toolbar.setTitle("Images");
        // The full list is read from resources again rather than kept, and both lists are rebuilt
        // from it.
        activity.fetchedImages.clear();
        activity.fetchedImages.addAll(Arrays.asList(activity.getResources().getStringArray(R.array.images)));
        activity.displayedImages.clear();
        activity.displayedImages.addAll(activity.fetchedImages);
        // Hides the empty placeholder because the full array is shown again.
        activity.emptyLayout.setVisibility(View.GONE);
        activity.imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        handleBackPress(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (showAdOnRestart) {
            // Cleared before showing, so one set of the flag yields one interstitial and later
            // restarts skip it.
            showAdOnRestart = false;
            InterstitialAdManager.showInterstitialAd(this, new CodedCallback(2));
        }
    }
}
