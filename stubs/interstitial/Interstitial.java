// Stand-in for the Google Mobile Ads SDK: an interstitial ad (static load, show).
package interstitial;

import android.app.Activity;
import android.content.Context;

import adapi.AdLoadRequest;
import adload.AdLoads;
import adload.LoadCallback;

public abstract class Interstitial {

    public static void load(Context context, String unitId, AdLoadRequest request, LoadCallback callback) {
        AdLoads.loadInterstitial(unitId, callback);
    }

    public abstract void show(Activity activity);
}
