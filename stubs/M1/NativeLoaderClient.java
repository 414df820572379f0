// Stand-in for the Google Mobile Ads SDK: the client behind a native ad loader (Y2 = options, Z1 = load).
package M1;

import T1.Z0;
import adload.AdLoads;
import com.google.android.gms.internal.ads.r8;

public final class NativeLoaderClient {

    public final String unitId;
    public c2.b_2 loadedListener;
    public a_2 failureListener;
    public r8 options;

    public NativeLoaderClient(String unitId) {
        this.unitId = unitId;
    }

    public void Y2(r8 options) {
        this.options = options;
    }

    public void Z1(Z0 request) {
        AdLoads.loadNative(unitId, loadedListener, failureListener);
    }
}
