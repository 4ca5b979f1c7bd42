/*
 * Reads a ParcelableRecord written as a header followed by id-tagged fields, each carrying its own
 * length, so unknown ids are skipped and the parcel ends up just past the record.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedCreator implements Parcelable.Creator<ParcelableRecord> {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableRecord createFromParcel(Parcel parcel) {
        parcel.readInt();
        // The second int is the record's byte length; adding the current position gives its end.
        int end = parcel.readInt() + parcel.dataPosition();
        int code = 0;
        String[] strings = new String[5];
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            // Each field's length lets the loop jump past it whatever was read.
            int next = parcel.readInt() + parcel.dataPosition();
            if (id == 1) {
                code = parcel.readInt();
            } else if (id >= 2 && id <= 4) {
                // Ids 2 to 4 fill the three strings; missing fields stay null, and a missing id 1
                // leaves code 0.
                strings[id] = parcel.readString();
            }
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        return new ParcelableRecord(code, strings[2], strings[3], strings[4]);
    }

    @Override
    public ParcelableRecord[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
