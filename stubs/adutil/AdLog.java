// Stand-in for the Google Mobile Ads SDK: its internal logger.
package adutil;

import android.util.Log;

public final class AdLog {

    private static final String TAG = "Ads";

    private AdLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
