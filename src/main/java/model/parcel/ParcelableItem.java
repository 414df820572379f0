/*
 * A Parcelable pair of a name and a count, written in the field-numbered layout of ParcelWriter.
 */
package model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;
import parcel.BaseParcelable;
import safeparcel.ParcelWriter;

public final class ParcelableItem extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new ParcelCreator(6);
    public final String name;
    public final int count;

    public ParcelableItem(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Field 1 holds the name. Field 2 gets a header declaring a 4-byte payload, which matches
        // the single writeInt after it, and finishObject closes the object opened here.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.count);
        ParcelWriter.finishObject(parcel, header);
    }
}
