// Stand-in for the Google Mobile Ads SDK: a Runnable that loads an app-open ad.
package adload;

import android.content.Context;

import adapi.AdLoadRequest;

public final class LoadTask implements Runnable {

    public final Context context;
    public final String unitId;
    public final AdLoadRequest request;
    public final LoadCallback callback;
    public final int kind;

    public LoadTask(Context context, String unitId, AdLoadRequest request, LoadCallback callback, int kind) {
        this.context = context;
        this.unitId = unitId;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdLoads.loadAppOpen(unitId, callback);
    }
}
