// Stand-in for the Google Mobile Ads SDK: the callback of a full-screen ad load.
package adload;

import adapi.AdLoadError;

public abstract class LoadCallback {

    public void onLoaded(Object ad) {
    }

    public void onLoadFailed(AdLoadError error) {
    }
}
