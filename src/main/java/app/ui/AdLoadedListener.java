/*
 * Appends each loaded object to the end of the images adapter's list and asks the adapter to
 * rebind every row. The list is cast to a raw ArrayList, so it must really be one.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.internal.ads.zb;
import com.obladex.kostosms.activity.ImagesActivity;

import java.util.ArrayList;

public final class AdLoadedListener implements c2.b_2 {

    public final ImagesActivity activity;

    public AdLoadedListener(ImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(zb nativeAd) {
        ImagesActivity activity = this.activity;
        Log.d("AdLoader", "Ad loaded successfully");
        ((ArrayList) activity.imageAdapter.dataList).add(nativeAd);
        activity.imageAdapter.notifyDataSetChanged();
    }
}
