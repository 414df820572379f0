/*
 * Splash screen that animates its logo, status text and progress bar, then branches on
 * connectivity. When online, it reads the stored consent state. If ads may be shown, it loads an
 * app-open ad with AppOpenCallback. If not, it marks consent as requested and runs a
 * ConsentUpdateTask on the consent core's executor, with SplashConsentHandler and
 * SplashLoadFailureHandler as outcomes. When offline, TaskRunnable runs after 3000 ms instead.
 */
package com.obladex.kostosms.activity;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.internal.ads.U5;
import com.google.android.gms.internal.ads.g0_2;

import com.obladex.kostosms.R;

import app.ads.AdsBaseActivity;
import app.ads.AppOpenCallback;
import consent.ConsentCore;
import consent.ConsentState;
import consent.ConsentUpdateTask;
import adrequest.RequestBuilder;
import adapi.AdLoadRequest;
import common.TaskRunnable;
import app.ui.SplashConsentHandler;
import app.ui.SplashLoadFailureHandler;

public class SplashActivity extends AdsBaseActivity {

    public g0_2 requestConfiguration;
    public TextView statusText;
    public ConsentState consentInformation;
    public ImageView logoView;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        logoView = findViewById(R.id.logoView);
        statusText = findViewById(R.id.statusTextView);
        progressBar = findViewById(R.id.progressBar);
        // The same slide-in Animation object is started on both the logo and the progress bar.
        Animation moveInAnim = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        Animation fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        logoView.startAnimation(moveInAnim);
        statusText.startAnimation(fadeIn);
        progressBar.startAnimation(moveInAnim);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, and that case takes
        // the offline branch.
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            g0_2 configurationBuilder = new g0_2(6);
            configurationBuilder.m = false;
            // requestConfiguration is kept in a field and is used only by the consent update
            // branch.
            requestConfiguration = new g0_2(configurationBuilder);
            consentInformation = ConsentCore.get(this).provider.provide();
            if (consentInformation.canShowAds()) {
                String adUnitId = getResources().getString(R.string.admob_appopen);
                RequestBuilder adRequest = new RequestBuilder(8);
                U5.a(this, adUnitId, new AdLoadRequest(adRequest), new AppOpenCallback(SplashActivity.this,1));
            } else {
                SplashConsentHandler onConsentInfoUpdateSuccessListener = new SplashConsentHandler(this);
                SplashLoadFailureHandler onConsentInfoUpdateFailureListener = new SplashLoadFailureHandler(this);
                // The requested flag is written under the consent state's own lock.
                synchronized (consentInformation.lock) {
                    consentInformation.requested = true;
                }
                ConsentCore consentManager = consentInformation.core;
                // The update runs on the consent core's executor. The outcome is reported through
                // the two handlers, each of which holds this activity.
                consentManager.executor.execute(new ConsentUpdateTask(consentManager, this, requestConfiguration, onConsentInfoUpdateSuccessListener, onConsentInfoUpdateFailureListener, 0));
            }
        } else {
            // The no-argument Handler posts to the current thread's looper, so the task runs after
            // a fixed 3000 ms delay.
            new Handler().postDelayed(new TaskRunnable(this, 29), 3000);
        }
    }
}
