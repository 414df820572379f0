/*
 * Keeps a single interstitial ad in a static field shared by the load and dismiss callbacks.
 * loadInterstitialAd initializes the ads SDK and requests an ad, and AdLoadCallback stores the
 * result or clears it. showInterstitialAd shows the held ad and attaches a DismissCallback, which
 * clears the field and loads a replacement once the ad closes or fails to show.
 */
package app.ads;

import adapi.AdLoadRequest;
import adclient.AdClient;
import adclient.FullScreenCallbackAdapter;
import adrequest.RequestBuilder;
import adutil.AdLog;
import interstitial.Interstitial;
import result.Failure;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.V9;
import com.obladex.kostosms.R;

import java.io.Serializable;

public abstract class InterstitialAdManager  implements Serializable {

    /**
     * Null when nothing is loaded, after a failed load, and after a dismissal.
     */
    public static Interstitial interstitialAd;

    /** Returns the exception held by a failure result, or null for any other value. */
    public static final Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    public static void loadInterstitialAd(Context context) {

        // Initialization runs on every load call, not only on the first.
        MobileAds.initialize(context,new InitializationListener());

        RequestBuilder consentRequestParameters = new RequestBuilder(8);

        // Create an ad request.
        AdLoadRequest adRequest = new AdLoadRequest(consentRequestParameters);

        Interstitial.load(
                context,
                context.getString(R.string.interstitial_ads_id),
                adRequest,
                new AdLoadCallback()
        );
    }

    /**
     * Displays the loaded interstitial ad. If none is loaded, the listener is notified right away
     * and a new ad is requested.
     */
    public static void showInterstitialAd(Context context, OnDismissListener listener) {

        if (interstitialAd != null) {
            // The context must be an Activity, since it is cast here.
            interstitialAd.show((Activity) context);
            DismissCallback dismissCallback = new DismissCallback(context, listener);
            V9 loadedAd = (V9) interstitialAd;
            try {
                AdClient client = loadedAd.c;
                if (client != null) {
                    client.setFullScreenCallback(new FullScreenCallbackAdapter(dismissCallback));
                }
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
        }else{
            // With no ad ready, the caller is released at once and a load starts for next time.
            listener.onDismiss();
            loadInterstitialAd(context);
        }
    }

}
