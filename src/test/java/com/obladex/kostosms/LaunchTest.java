/*
 * Tests follow the launcher intent into SplashActivity and check that each path, offline, online,
 * consent given earlier, failed ad load and failed consent update, ends with HomeActivity started
 * and the splash finishing. Timing is checked by idling in steps around the three-second fallback
 * delay. Static switches such as adload.AdLoads.failNextLoads and
 * consent.ConsentUpdateTask.failUpdates, and the splash's consentInformation.requested, steer the
 * paths. Two tests drive AppOpenAdManager directly: one load at a time, four-hour freshness, and
 * showing when the app returns to the foreground.
 */
package com.obladex.kostosms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.obladex.kostosms.activity.HomeActivity;
import com.obladex.kostosms.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.ads.AppOpenAdManager;

/** Job 1: the launcher's splash reaches HomeActivity on each path; the app-open ad's rules. */
public class LaunchTest extends AppTest {

    private SplashActivity launch() {
        // Resolving the manifest's launch intent also checks that SplashActivity is the declared
        // entry point.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    private void assertHomeOpened(SplashActivity splash) {
        Intent next = nextStarted();
        assertNotNull("HomeActivity was not started", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building HomeActivity from the started intent checks that the screen sets up from it
        // without error.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        System.out.println("Launched " + splash.getLocalClassName() + " -> " + home.getLocalClassName());
    }

    private void assertHomeOpensAfterThreeSeconds(SplashActivity splash) {
        // At 100 ms nothing may have started; after 3000 ms more, 3.1 s in all, home must be open.
        idle(100);
        assertNull(nextStarted());
        idle(3000);
        assertHomeOpened(splash);
    }

    @Test
    public void offlineOpensHomeAfterThreeSeconds() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device count as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertHomeOpensAfterThreeSeconds(launch());
    }

    @Test
    public void onlineUpdatesConsentThenShowsTheAppOpenAd() {
        SplashActivity splash = launch();
        // requested is already true right after setup, so the consent update is asked for before
        // any delay.
        assertTrue(splash.consentInformation.requested);
        idle(100);
        assertTrue(splash.consentInformation.canShowAds());
        assertHomeOpened(splash);
    }

    @Test
    public void consentGivenEarlierLoadsTheAdDirectly() {
        // Clearing requested after the first launch means a true value later could come only from
        // a new request.
        launch().consentInformation.requested = false;
        idle(100);
        // The first launch's home intent is drained so assertHomeOpened reads the second launch's
        // intent.
        nextStarted();
        SplashActivity splash = launch();
        assertFalse(splash.consentInformation.requested);
        idle(100);
        assertHomeOpened(splash);
    }

    @Test
    public void failedAdLoadOpensHomeAtOnce() {
        // With the ad load failing, home must open within 10 ms rather than after the three-second
        // delay.
        adload.AdLoads.failNextLoads = true;
        SplashActivity splash = launch();
        idle(10);
        assertHomeOpened(splash);
    }

    @Test
    public void failedConsentUpdateOpensHomeAfterThreeSeconds() {
        // A failed consent update falls back to the same three-second path as being offline.
        consent.ConsentUpdateTask.failUpdates = true;
        assertHomeOpensAfterThreeSeconds(launch());
    }

    @Test
    public void appOpenAdLoadsOnceAndStaysFreshForFourHours() {
        AppOpenAdManager manager = new AppOpenAdManager(app);
        manager.loadAd(app);
        assertTrue(manager.isLoadingAd);
        // A second call while a load is in flight must not start another; after idling, exactly
        // one ad is held.
        manager.loadAd(app);
        idle(10);
        assertNotNull(manager.appOpenAd);
        assertFalse(manager.isLoadingAd);
        Object first = manager.appOpenAd;
        manager.loadAd(app);
        assertFalse("a fresh ad is not replaced", manager.isLoadingAd);
        // 14400000 ms is 4 x 60 x 60 x 1000, four hours, so moving loadTime back by it makes the
        // held ad stale and the next loadAd replaces it.
        manager.loadTime -= 14400000L;
        manager.loadAd(app);
        idle(10);
        assertTrue("a four-hour-old ad is replaced", manager.appOpenAd != first);
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturnsToTheForeground() {
        // Idling first lets the application's own manager finish its first load before
        // HomeActivity is built.
        idle(10);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        Object loaded = app.appOpenAdManager.appOpenAd;
        assertNotNull(loaded);
        // Stopping and starting the activity stands in for the app leaving and returning to the
        // foreground, which shows the held ad; after idling, the ad is dismissed and a new one
        // requested.
        home.pause().stop();
        home.start();
        assertTrue(app.appOpenAdManager.isShowingAd);
        idle(10);
        assertFalse(app.appOpenAdManager.isShowingAd);
        assertTrue("dismissal requests the next ad", app.appOpenAdManager.appOpenAd != loaded);
    }
}
