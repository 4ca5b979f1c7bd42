/*
 * Field writes are bracketed: beginObjectHeader, then the payload, then finishObjectHeader with
 * the returned start; writeString follows this pattern for one string.
 */
package unnamed;

import android.os.Parcel;

/**
 * Writes objects as a header (id and size) followed by fields, each a header and its payload, so a
 * reader can skip fields it doesn't know.
 */
public abstract class ParcelWriter {
    // Returns where the payload starts; finishObjectHeader fills in the size.
    public static int beginObjectHeader(int id, Parcel parcel) {
        writeFieldHeader(parcel, id, 0);
        return parcel.dataPosition();
    }

    /**
     * Two ints, id then size, so the size sits 4 bytes before the payload.
     */
    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // A null string writes nothing, so the field is simply absent.
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(id, parcel);
        parcel.writeString(value);
        finishObjectHeader(start, parcel);
    }

    public static void finishObjectHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        // Steps back over the size int; e.g. a payload from 8 to 20 stores 12 at position 4.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
