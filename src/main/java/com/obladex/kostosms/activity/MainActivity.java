package com.obladex.kostosms.activity;

import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import com.obladex.kostosms.R;

import app.core.AppSettings;
import compat.BaseActivity;
import app.listeners.MultiCallbackAdapter;
import app.model.AppData;
import app.ui.GenericDelegate;
import app.ui.MainNavigationListener;
import app.ui.MultiTypeAdapter;
import app.ui.PlayerReleaseListener;
import app.ui.SoundToggleListener;

/**
 * Home screen with a navigation drawer, a share button, a bottom banner and a grid built from
 * AppData.categories.
 */
public class MainActivity extends BaseActivity {

    public AppSettings settings;
    public MultiTypeAdapter adapter;
    public ImageView menuButton,likedButton;
    public AdView adView;
    public RecyclerView recyclerView;
    public DrawerLayout drawerLayout;
    public MediaPlayer mediaPlayer;
    public NavigationView navigationView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This runs before AppData.categories is handed to the adapter below, so it must stay ahead of that
        // assignment.
        AppData.load();
        settings = new AppSettings(this, 29);
        navigationView = findViewById(R.id.navigation_view);
        drawerLayout = findViewById(R.id.main_drawer_layout);
        menuButton = findViewById(R.id.menuButton);
        likedButton = findViewById(R.id.shareButton);
        menuButton.setOnClickListener(new MainNavigationListener(this,0));
        likedButton.setOnClickListener(new MainNavigationListener(this,1));
        adView = new AdView(this,getString(R.string.fb_banner),AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        navigationView.setNavigationItemSelectedListener(new GenericDelegate((Object) this,0));
        Menu menu = navigationView.getMenu();
        MenuItem toggleItem = menu.findItem(R.id.nav_toggle);
        // The nav_toggle action view must be a Switch, or this cast throws ClassCastException. Its
        // initial state mirrors settings.isSoundOn(), the same flag playSound checks, so the switch and
        // the sound agree on launch.
        Switch soundSwitch = (Switch) toggleItem.getActionView();
        soundSwitch.setChecked(settings.isSoundOn());
        soundSwitch.setOnCheckedChangeListener(new SoundToggleListener(this, soundSwitch));
        adapter = new MultiTypeAdapter(0);
        adapter.dataList = AppData.categories;
        adapter.sourceData = MainActivity.this;
        adapter.callback = new MultiCallbackAdapter(this, 5);
        recyclerView = findViewById(R.id.recyclerView);
        int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            // Two columns in portrait and four in landscape.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    public final void playSound() {
        if (settings.isSoundOn()) {
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ui_sound);
            mediaPlayer.setVolume(0.1f, 0.1f);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new PlayerReleaseListener(2));
        }
    }

    /**
     * If the START drawer is open, back is spent on closing it. Otherwise the activity finishes.
     */
    @Override
    public final void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START, true);
        } else {
            finish();
        }
    }

    /**
     * The banner is destroyed before the activity itself.
     */
    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
