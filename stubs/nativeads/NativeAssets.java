// Stand-in for the Google Mobile Ads SDK: a native ad's asset source (q() = the call to action).
package nativeads;

import android.os.RemoteException;

public final class NativeAssets {

    public final String callToAction;

    public NativeAssets(String callToAction) {
        this.callToAction = callToAction;
    }

    public String q() throws RemoteException {
        return callToAction;
    }
}
