/*
 * Parcelable carrying a byte array, a boolean flag and a name. writeToParcel writes them as fields
 * 1, 2 and 3 of one object that has a header, and CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBinaryPayload extends SafeParcelBase {
  public static final Parcelable.Creator<ParcelableBinaryPayload> CREATOR;

  static {
    PayloadCreator creator = new PayloadCreator(0);
    CREATOR = creator;
  }

  public final boolean flag;
  public final String name;
  public final byte[] data;

  public ParcelableBinaryPayload(byte[] data, boolean flag, String name) {
    this.data = data;
    this.flag = flag;
    this.name = name;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The returned position is handed to finishObjectHeader, which completes the header once all
    // fields are written.
    int header = ParcelWriter.beginObjectHeader(out, 20293);
    ParcelWriter.writeByteArray(out, 1, this.data);
    // The boolean is written by hand as a field-2 header for 4 bytes, followed by an int of 1 for
    // true or 0 for false.
    ParcelWriter.writeHeader(out, 2, 4);
    int value;
    if (this.flag) {
      value = 1;
    } else {
      value = 0;
    }
    out.writeInt(value);
    ParcelWriter.writeString(out, 3, this.name);
    ParcelWriter.finishObjectHeader(out, header);
  }
}
