// Stand-in for the Google Mobile Ads SDK: reads a flag's value (all ad flags read false).
package T1;

import com.google.android.gms.internal.ads.r7;

public final class FlagReader {

    public Object a(r7 flag) {
        return flag.t();
    }
}
