// Minimal stand-in for a library type used only by the library fragment model.parcel.ParcelableItem.
package safeparcel;

import android.os.Parcel;

public final class ParcelWriter {
    public static int beginObject(Parcel parcel, int id) {
        return serial.ParcelWriter.beginObjectHeader(parcel, id);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        serial.ParcelWriter.writeHeader(parcel, id, size);
    }

    /**
     * Takes no writeNull flag. A null value writes nothing, as SafeParcelWriter does when
     * writeNull is false.
     */
    public static void writeString(Parcel parcel, int id, String value) {
        serial.ParcelWriter.writeString(parcel, id, value);
    }

    public static void finishObject(Parcel parcel, int start) {
        serial.ParcelWriter.finishObjectHeader(parcel, start);
    }
}
