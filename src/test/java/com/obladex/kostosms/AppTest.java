/*
 * Base class for Robolectric tests. Before each test it takes the MyApplication instance, gives
 * every MediaPlayer source fake media info, and resets the static switches and ad flags that would
 * otherwise carry over between tests. Helpers advance the main looper, lay out a RecyclerView so
 * its rows are bound, read the next started activity and build an activity through setup().
 */
package com.obladex.kostosms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import app.ads.InterstitialAdManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import java.time.Duration;

/** Shared setup: the click sound is playable, and the ad and consent switches start cleared. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected MyApplication app;

    @Before
    public void setUpApp() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // Without media info, ShadowMediaPlayer cannot prepare the raw click sound; the values are
        // a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(100, 0));
        adload.AdLoads.failNextLoads = false;
        consent.ConsentUpdateTask.failUpdates = false;
        consent.ConsentCore.reset();
        // Static fields survive between tests in the same JVM, so each one is reset here.
        InterstitialAdManager.interstitialAd = null;
        com.google.android.gms.internal.ads.V9.failShows = false;
        com.obladex.kostosms.activity.HomeActivity.adPending = false;
        com.obladex.kostosms.activity.ImagesActivity.showAdOnRestart = false;
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for work that finishes on another thread. */
    protected static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Gives up after 500 rounds of a 10 ms sleep and 10 ms of looper time, about 5 s, without
        // failing; the caller must assert the condition afterwards.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
    }

    /** Lays the list out on a phone-sized screen, so that its rows are bound. */
    protected static RecyclerView laidOut(RecyclerView list) {
        // Made 6000 px tall so that many rows fit and get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    protected static View row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // makes this throw a NullPointerException.
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        // setup() runs create, start, postCreate, resume and visible, so both onCreate and
        // onResume have run.
        return Robolectric.buildActivity(type).setup().get();
    }
}
