package com.obladex.kostosms;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.ads.U5;

import app.ads.AppOpenAdManager;
import app.ads.AppOpenFullScreenCallback;
import showcallback.ShowCompleteListener;

import java.util.Date;

/**
 * Loads an app-open ad at start and shows it when the app comes back to the foreground.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, ShowCompleteListener {

    public static MyApplication instance;
    public AppOpenAdManager appOpenAdManager;
    /** Activities started and not yet stopped; 0 while the app is in the background. */
    private int startedActivities;
    private boolean wasInBackground;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
        appOpenAdManager = new AppOpenAdManager(this);
        appOpenAdManager.loadAd(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0 && wasInBackground) {
            showAdIfAvailable(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            wasInBackground = true;
        }
    }

    /**
     * Shows the loaded ad unless one is showing; a missing or stale (four hours) ad is requested
     * instead.
     */
    public void showAdIfAvailable(Activity activity) {
        AppOpenAdManager manager = appOpenAdManager;
        if (manager.isShowingAd) {
            return;
        }
        if (manager.appOpenAd == null || new Date().getTime() - manager.loadTime >= 14400000L) {
            manager.loadAd(activity);
            return;
        }
        U5 ad = manager.appOpenAd;
        ad.b.l = new AppOpenFullScreenCallback(manager, this, activity);
        manager.isShowingAd = true;
        ad.b(activity);
    }

    @Override
    public void onShowAdComplete() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
