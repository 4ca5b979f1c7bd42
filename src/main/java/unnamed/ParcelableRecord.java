/*
 * Parcelable record of an int code and three strings, written as a field-numbered object with ids
 * 1 to 4 inside a header that is opened and closed around them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents a record with fields from 1-4.
 */
public final class ParcelableRecord extends SafeParcelableBase {

  public static final Parcelable.Creator<ParcelableRecord> CREATOR = new IndexedCreator(0);

  /**
   * Field 1.
   */
  public final int code;

  /**
   * Field 2.
   */
  public final String name;

  /**
   * Field 3.
   */
  public final String value;

  /**
   * Field 4.
   */
  public final String extra;

  public ParcelableRecord(int code, String name, String value, String extra) {
    this.code = code;
    this.name = name;
    this.value = value;
    this.extra = extra;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelWriter.beginObjectHeader(20293, parcel);
    // The int field gets an explicit header for id 1 with a size of 4 bytes, while each string
    // call writes its own header.
    ParcelWriter.writeFieldHeader(parcel, 1, 4);
    parcel.writeInt(this.code);
    ParcelWriter.writeString(parcel, 2, this.name);
    ParcelWriter.writeString(parcel, 3, this.value);
    ParcelWriter.writeString(parcel, 4, this.extra);
    ParcelWriter.finishObjectHeader(header, parcel);
  }
}
