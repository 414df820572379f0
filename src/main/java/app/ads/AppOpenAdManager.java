/*
 * Loads one app open ad at a time and keeps it together with its load time. loadAd builds a
 * request and runs the argument and main-thread checks. It then hands a LoadTask to the background
 * executor when both flag reads are true, and otherwise starts an AppOpenLoader directly. An
 * AppOpenCallback of type 0 writes the result back into this object, and AppOpenFullScreenCallback
 * clears the ad and calls loadAd again after a dismissal or failed show.
 */
package app.ads;

import adapi.AdLoadRequest;
import adclient.FlagRegistry;
import adload.LoadTask;
import adrequest.RequestBuilder;
import adutil.AdExecutors;
import appopen.AppOpenLoader;
import checks.Checks;

import android.content.Context;

import com.google.android.gms.internal.ads.T7;
import com.google.android.gms.internal.ads.U5;
import com.google.android.gms.internal.ads.r7;
import com.google.android.gms.internal.ads.u7;
import com.obladex.kostosms.MyApplication;
import com.obladex.kostosms.R;

import java.util.Date;

/**
 * Loads app open ads.
 */
public final class AppOpenAdManager{

    public final MyApplication application;
    /**
     * Epoch milliseconds of the last successful load, set by AppOpenCallback; 0 until then.
     */
    public long loadTime;

    public U5 appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;

    public AppOpenAdManager(MyApplication application) {
        super();
        this.application = application;
        this.appOpenAd = null;
        this.loadTime = 0;
        this.isLoadingAd = false;
        this.isShowingAd = false;
    }

    /** Request an ad. */
    public void loadAd(Context context) {
        // Do not load ad if one is already loading or the loaded one is less than 4 hours old.
        if (this.isLoadingAd || this.appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L) {
            // Reached when a load is in flight, or when an ad is held and younger than the limit,
            // since && binds before ||.
            return;
        }
        // Set before the request starts so calls made while loading return early; AppOpenCallback
        // clears it on success and on failure.
        this.isLoadingAd = true;
        RequestBuilder consentRequestParameters = new RequestBuilder(8);

        AdLoadRequest request = new AdLoadRequest(consentRequestParameters);
        String adUnitId = application.getString(R.string.app_open_ads_id);
        // Type 0 makes the callback treat its target as this manager.
        AppOpenCallback callback = new AppOpenCallback(this,0);
        Checks.checkNotNull(context, "Context cannot be null.");
        Checks.checkNotNull(adUnitId, "adUnitId cannot be null.");
        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        u7.a(context);
        if ((Boolean) T7.d.t()) {
            r7 flag = u7.ia;
            if ((Boolean) FlagRegistry.instance.flags.read(flag)) {
                // Load on the background executor.
                AdExecutors.background.execute(new LoadTask(context, adUnitId, request, callback, 0));
                return;
            }
        }
        new AppOpenLoader(context, adUnitId, request.params, 3, callback).start();
    }
}
