// Minimal stand-in for a library type used only by the library fragment app.core.SettingsState.
package parcelable;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
