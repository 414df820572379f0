// Stand-in for the Google Mobile Ads SDK: performs every ad load and answers on the main looper.
package adload;

import adapi.AdLoadError;
import adutil.MainThread;

import com.google.android.gms.internal.ads.U5;
import com.google.android.gms.internal.ads.V9;
import com.google.android.gms.internal.ads.zb;

/**
 * Every load (app-open, interstitial, native) goes through here. A load answers on the main
 * looper with a new ad for the requested unit id, or, while {@link #failNextLoads} is set, with a
 * failure.
 */
public final class AdLoads {

    /** Set by tests: while true, every load fails. */
    public static volatile boolean failNextLoads;

    /** The error code a failed load reports. */
    public static final int ERROR_NO_FILL = 3;

    private AdLoads() {
    }

    public static AdLoadError failure(String unitId) {
        return new AdLoadError(ERROR_NO_FILL, "No ad loaded for " + unitId);
    }

    public static void loadAppOpen(String unitId, LoadCallback callback) {
        deliver(callback, () -> new U5(unitId), unitId);
    }

    public static void loadInterstitial(String unitId, LoadCallback callback) {
        deliver(callback, () -> new V9(unitId), unitId);
    }

    public static void loadNative(String unitId, c2.b_2 loaded, M1.a_2 failed) {
        final boolean fail = failNextLoads;
        MainThread.post(() -> {
            if (fail) {
                if (failed != null) {
                    failed.b(new M1.i_2(ERROR_NO_FILL, failure(unitId).message));
                }
            } else if (loaded != null) {
                loaded.d(new zb(unitId));
            }
        });
    }

    private interface AdFactory {
        Object create();
    }

    private static void deliver(LoadCallback callback, AdFactory factory, String unitId) {
        final boolean fail = failNextLoads;
        MainThread.post(() -> {
            if (fail) {
                callback.onLoadFailed(failure(unitId));
            } else {
                callback.onLoaded(factory.create());
            }
        });
    }
}
