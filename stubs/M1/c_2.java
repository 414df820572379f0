// Stand-in for the Google Mobile Ads SDK: a native ad loader (a = context, b = its client).
package M1;

import android.content.Context;

public final class c_2 {

    public final Context a;
    public final NativeLoaderClient b;

    public c_2(Context context, NativeLoaderClient client) {
        this.a = context;
        this.b = client;
    }
}
