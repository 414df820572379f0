package app.ads;

import android.util.Log;

import com.google.android.gms.ads.OnInitializationCompleteListener;

/**
 * Handed to MobileAds.initialize; it only logs the completion.
 */
public final class InitializationListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete() {
        Log.d("ContentValues", "Mobile ads initialized.");
    }
}
