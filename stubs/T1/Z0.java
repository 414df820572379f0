// Stand-in for the Google Mobile Ads SDK: a native ad request prepared for the loader (a(...) makes one).
package T1;

import android.content.Context;

public final class Z0 {

    public final Context context;
    public final z0_2 request;

    private Z0(Context context, z0_2 request) {
        this.context = context;
        this.request = request;
    }

    public static Z0 a(Context context, z0_2 request) {
        return new Z0(context, request);
    }
}
