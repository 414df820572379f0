// Stand-in for the Google Mobile Ads SDK: the native ad loader's builder.
package M1;

import android.content.Context;

public final class b_2 {

    public final Context a;
    public final NativeLoaderClient b;

    public b_2(Context context, String unitId) {
        this.a = context;
        this.b = new NativeLoaderClient(unitId);
    }

    public b_2 b(c2.b_2 listener) {
        b.loadedListener = listener;
        return this;
    }

    public b_2 c(a_2 listener) {
        b.failureListener = listener;
        return this;
    }

    public c_2 a() {
        return new c_2(a, b);
    }
}
