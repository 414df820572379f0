/*
 * Shows the saved favourites as a list of status cards. onCreate reads every row of the favourite
 * table into ItemInfo objects holding an id and a title, then shows emptyView when there are none.
 * It then sets up a grid with one column in portrait and two in landscape, and adds a banner ad.
 * An interstitial is requested first, before the layout is set. Back plays the click sound, opens
 * MainActivity and finishes this screen. onDestroy destroys the banner.
 */
package com.obladex.kostosms.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import com.obladex.kostosms.R;

import app.ads.InterstitialAdManager;
import app.core.AppSettings;
import app.model.DatabaseHelper;
import callbacks.CodedCallback;
import compat.BaseActivity;
import ui.gallery.ItemInfo;
import app.ui.PlayerReleaseListener;
import app.ui.StatusAdapter;

import java.util.ArrayList;

public class Liked extends BaseActivity {

    public AppSettings settings;
    public Toolbar toolbar;
    public DatabaseHelper database;
    public StatusAdapter adapter;
    public AdView adView;
    /**
     * Raw list of ItemInfo built from the favourite table, and replaced as a whole once loading
     * ends. StatusAdapter is given the activity, not this list.
     */
    public ArrayList likedItems;
    public RecyclerView recyclerView;
    public MediaPlayer mediaPlayer;
    public RelativeLayout emptyView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InterstitialAdManager.showInterstitialAd(Liked.this, new CodedCallback(22));
        setContentView(R.layout.activity_liked);
        emptyView = findViewById(R.id.emptyView);
        settings = new AppSettings(this, 29);
        toolbar = findViewById(R.id.toolbar);
        setTitle("Liked Status");
        attachToolbar(toolbar);
        getBar().setDisplayHomeAsUpEnabled(true);
        getBar().setDisplayShowHomeEnabled(true);
        database = new DatabaseHelper(Liked.this, 1);
        likedItems = new ArrayList();
        // Load the saved favourites from the local database
        ArrayList list = new ArrayList();
        // A writable handle is opened here although the code only reads. The cursor and the
        // database are both closed once the loop ends, before the views are bound.
        SQLiteDatabase db = database.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT *  FROM favourite", null);
        // moveToFirst is false on an empty table, so the do-while never runs, list stays empty,
        // and emptyView becomes VISIBLE below.
        if (cursor.moveToFirst()) {
            do {
                ItemInfo item = new ItemInfo();
                // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks an id
                // or title column, so the schema must keep both names.
                item.id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                item.text = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                list.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        likedItems = list;
        // Example: three saved rows give a size of 3, so emptyView is GONE; zero rows make it
        // VISIBLE.
        emptyView.setVisibility(likedItems.isEmpty() ? View.VISIBLE : View.GONE);
        adapter = new StatusAdapter(this, Liked.this, 0);
        recyclerView = findViewById(R.id.recycler_view);
        // Only portrait and landscape set a layout manager: portrait gives 1 span, landscape gives
        // 2.
        int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The banner is built in code and placed into banner_container. onDestroy releases it.
        adView = new AdView(this,getString(R.string.fb_banner),AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
    }

    /**
     * The click sound plays only while settings.isSoundOn() is true, at a tenth of full volume on both
     * channels.
     */
    public final void playSound() {
        if (settings.isSoundOn()) {
            // A new MediaPlayer is created on every call and stored in the field, replacing any
            // earlier one.
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ui_sound);
            mediaPlayer.setVolume(0.1f, 0.1f);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new PlayerReleaseListener(1));
        }
    }

    @Override
    public final void onBackPressed() {
        // Back does not call super. It starts MainActivity explicitly and then finishes, so the
        // user always lands on the home screen.
        playSound();
        startActivity(new Intent(Liked.this,MainActivity.class));
        finish();
    }

    @Override
    public final void onDestroy() {
        // adView is only assigned at the end of onCreate, so the null check covers a teardown that
        // happens before that point.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
