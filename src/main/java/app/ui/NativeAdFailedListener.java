/*
 * Logs a failed ad load at error level, with the log tag and wording chosen by kind and the
 * error's n value appended.
 */
package app.ui;

import android.util.Log;

public final class NativeAdFailedListener extends M1.a_2 {
    public final int kind;

    public NativeAdFailedListener(int kind) {
       this.kind = kind;
    }

    @Override
    public final void b(M1.i_2 errorCode) {
       switch (kind) {
           case 0: {
               Log.e("AdLoader", "Failed to load ad: " + errorCode.n);
               break;
           }
           default: {
               Log.e("AdMob", "Native ad failed to load: " + errorCode.n);
           }
       }
    }
}
