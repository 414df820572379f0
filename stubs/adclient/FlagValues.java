// Stand-in for the Google Mobile Ads SDK: reads a flag's value (its default; all ad flags read false).
package adclient;

import com.google.android.gms.internal.ads.r7;

public final class FlagValues {

    public Object read(r7 flag) {
        return flag.t();
    }
}
