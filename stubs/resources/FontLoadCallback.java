// Minimal stand-in for a library type used only by the library fragments in app.textappearance.
package resources;

import android.graphics.Typeface;

public abstract class FontLoadCallback {
    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFontRetrievalFailed(int reason);

    public final void notifyFailure(int reason) {
        onFontRetrievalFailed(reason);
    }
}
