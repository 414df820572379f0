// Stand-in for the Google Mobile Ads SDK: a loaded interstitial's client, holding its full-screen callback.
package adclient;

import android.os.RemoteException;

public final class AdClient {

    public volatile FullScreenCallbackAdapter callback;

    public void setFullScreenCallback(FullScreenCallbackAdapter callback) throws RemoteException {
        this.callback = callback;
    }
}
