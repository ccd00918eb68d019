/*
 * Parcelable pair of a version number and a label string. It is written field by field inside a
 * SafeParcelable object header and is recreated through VersionedLabelCreator.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableVersionedLabel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableVersionedLabel> CREATOR = new VersionedLabelCreator();
    public String label;
    public final int version;

    public ParcelableVersionedLabel() {
        // This form fixes version at 1 and leaves label null until it is assigned.
        this.version = 1;
    }

    public ParcelableVersionedLabel(int version, String label) {
        this.version = version;
        this.label = label;
    }

    @Override // unnamed.AbstractSafeParcelable, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // field 1: version as a 4-byte int, field 2: label
        int headerPosition = Checks.beginObjectHeader(parcel, 20293);
        // Field 1 is declared with a fixed size of 4 bytes, which matches the single writeInt that
        // follows.
        Checks.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        Checks.writeString(parcel, 2, this.label);
        // Closing the header must come after every field write and must use the position returned
        // by beginObjectHeader, so the recorded object size covers both fields.
        Checks.finishObjectHeader(parcel, headerPosition);
    }
}
