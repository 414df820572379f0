// Stand-in for the Google Mobile Ads SDK: the app-open ad loader started from the calling thread.
package appopen;

import android.content.Context;

import adload.AdLoads;
import adload.LoadCallback;
import adrequest.RequestBuilder;

public final class AppOpenLoader {

    public final Context context;
    public final String unitId;
    public final RequestBuilder params;
    public final int orientation;
    public final LoadCallback callback;

    public AppOpenLoader(Context context, String unitId, RequestBuilder params, int orientation, LoadCallback callback) {
        this.context = context;
        this.unitId = unitId;
        this.params = params;
        this.orientation = orientation;
        this.callback = callback;
    }

    public void start() {
        AdLoads.loadAppOpen(unitId, callback);
    }
}
