/*
 * Home screen whose three buttons each play the click sound and then start the categories, images
 * or editor screen; it also starts an update check on creation. While the static adPending flag is
 * set, every resume loads a Facebook interstitial with HomeInterstitialListener. Back shows a Rate
 * / Exit / Cancel dialog whose buttons share one listener class, told apart by the codes 0, 1 and
 * 2.
 */
package com.obladex.kostosms.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.InterstitialAd;
import com.obladex.kostosms.R;

import app.core.AppSettings;
import app.ui.HomeDialogClickListener;
import app.ui.HomeInterstitialListener;
import app.ui.PlayerReleaseListener;
import compat.BaseActivity;
import update.VersionChecker;

/**
 * The screen the splash opens: the way to the categories, the image gallery and the editor.
 */
public class HomeActivity extends BaseActivity {

    /** Set by the editor; the next visit here shows the interstitial. */
    public static boolean adPending;
    public InterstitialAd interstitialAd;
    public AppSettings settings;
    public MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        attachToolbar(findViewById(R.id.toolbar));
        // Kind 29 gives AppSettings the settings preferences that hold the sound switch.
        settings = new AppSettings(this, 29);
        findViewById(R.id.categoriesButton).setOnClickListener(v -> open(MainActivity.class));
        findViewById(R.id.imagesButton).setOnClickListener(v -> open(ImagesActivity.class));
        findViewById(R.id.editorButton).setOnClickListener(v -> open(PhotoActivity.class));
        new VersionChecker(this).checkForUpdate(getString(R.string.version_check_url));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume while the flag is set builds a new InterstitialAd and overwrites the field;
        // this class never clears the flag.
        if (adPending) {
            interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new HomeInterstitialListener(this)).build());
        }
    }

    private void open(Class<?> screen) {
        playClickSound();
        startActivity(new Intent(this, screen));
    }

    /**
     * Plays only while the sound setting is on, which it is by default; every click creates a new
     * MediaPlayer at one tenth volume.
     */
    public void playClickSound() {
        if (settings.isSoundOn()) {
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ui_sound);
            mediaPlayer.setVolume(0.1f, 0.1f);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new PlayerReleaseListener(0));
        }
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle("Exit")
                .setMessage("Do you enjoy the app? Rate it, or exit.")
                .setPositiveButton("Rate", new HomeDialogClickListener(this, 0))
                .setNegativeButton("Exit", new HomeDialogClickListener(this, 1))
                .setNeutralButton("Cancel", new HomeDialogClickListener(this, 2))
                .show();
    }

    @Override
    public void onDestroy() {
        // interstitialAd stays null unless adPending was set on some resume, hence the check.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
