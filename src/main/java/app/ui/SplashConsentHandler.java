/*
 * Reacts to the splash screen's consent result. An error is logged, and a delayed task (code 29)
 * is posted three seconds later. Whether or not there was an error, if the consent information
 * allows ad requests, an app-open ad load starts with the unit id from string resources.
 */
package app.ui;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.internal.ads.U5;
import com.obladex.kostosms.activity.SplashActivity;

import app.ads.AppOpenCallback;

import adrequest.RequestBuilder;
import common.TaskRunnable;
import consent.ConsentError;
import adapi.AdLoadRequest;

public final class SplashConsentHandler {
    public final SplashActivity splashScreen;

    public SplashConsentHandler(SplashActivity splashScreen) {
        this.splashScreen = splashScreen;
    }

    public final void onConsentResult(ConsentError error) {
        SplashActivity activity = this.splashScreen;

        if (error != null) {
            Log.w("ContentValues", error.errorCode + ": " + error.message);

            new Handler().postDelayed(new TaskRunnable(activity, 29), 3000L);
        }

        // Checked even after an error, so the delayed task and an ad load can both be started for
        // the same result.
        if (activity.consentInformation.canRequestAds()) {
            String unitId = activity.getResources().getString(2131951616);
            RequestBuilder options = new RequestBuilder(8);
            U5.a(activity, unitId, new AdLoadRequest(options), new AppOpenCallback(activity, 1));
        }

    }
}
