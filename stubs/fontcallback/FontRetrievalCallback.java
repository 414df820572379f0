// Minimal stand-in for a library type used only by the library fragments in app.textappearance.
package fontcallback;

import android.graphics.Typeface;

public abstract class FontRetrievalCallback {
    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onFontRetrievalFailed(int reason);
}
