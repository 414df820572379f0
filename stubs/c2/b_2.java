// Stand-in for the Google Mobile Ads SDK: told when a native ad has loaded.
package c2;

import com.google.android.gms.internal.ads.zb;

public interface b_2 {

    void d(zb nativeAd);
}
