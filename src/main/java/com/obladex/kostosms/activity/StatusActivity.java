/*
 * Shows the statuses of one category in a vertical list through a StatusAdapter, which gets this
 * activity both as context and as host. The toolbar is titled from the "title" intent extra, and a
 * Facebook 50-high banner sits in banner_container. playSound follows the settings switch, and
 * showAd shows the interstitial through InterstitialAdManager with a callback that does nothing on
 * dismiss.
 */
package com.obladex.kostosms.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.obladex.kostosms.R;

import app.ads.InterstitialAdManager;
import app.ads.AdsBaseActivity;
import app.core.AppSettings;
import app.ui.PlaybackCompletionListener;
import app.ui.StatusAdapter;
import callbacks.CodedCallback;

import java.util.ArrayList;

/**
 * The statuses of one category, titled with its name; statusList is set before the start.
 */
public class StatusActivity extends AdsBaseActivity {

    /**
     * Static, so the caller fills it before starting this screen; it outlives the activity and is
     * never cleared here.
     */
    public static ArrayList statusList;
    /** Every seventh row is a native ad while this is set. */
    public boolean adsEnabled = true;
    public AppSettings settings;
    public MediaPlayer mediaPlayer;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        settings = new AppSettings(this, 29);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        attachToolbar(toolbar);
        getBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new StatusAdapter(this, this, 1));
        // Loaded once per creation and destroyed in onDestroy, whose null check covers a failure
        // before this line.
        adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
    }

    public void playSound() {
        if (settings.isSoundOn()) {
            // Each sound gets a new player; PlaybackCompletionListener receives this activity for
            // the moment playback ends.
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ui_sound);
            mediaPlayer.setVolume(0.1f, 0.1f);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
        }
    }

    /** The interstitial, shown when a status is liked or unliked. */
    public void showAd() {
        // CodedCallback's onDismiss is empty, so nothing follows when the ad closes.
        InterstitialAdManager.showInterstitialAd(this, new CodedCallback(1));
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
