/*
 * Rebuilds a ParcelableList from a safe-parcel object: it walks the field headers up to the end
 * position that the object header gives, gathers field 1 into a list and skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/** Reads a ParcelableList as its writeToParcel wrote it: field 1 the items, written with writeList. */
public final class ParcelableListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays empty when the parcel holds no field 1.
        ArrayList items = new ArrayList();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                SafeParcelReader.readList(parcel, header, items, ParcelableList.class.getClassLoader());
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading stopped anywhere but the object's end, for example when a field ran
        // past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableList(items);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableList[size];
    }
}
