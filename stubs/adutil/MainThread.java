// Stand-in for the Google Mobile Ads SDK: posts the SDK's callbacks to the main looper.
package adutil;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {

    private MainThread() {
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
