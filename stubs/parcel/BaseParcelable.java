// Minimal stand-in for a library type used only by the library fragment model.parcel.ParcelableItem.
package parcel;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
