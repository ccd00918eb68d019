/*
 * Turns a SparseArray into parcel data and back, with reads mirroring the write order exactly.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseArray;

/** Writes a SparseArray as its size (-1 for null) and then key and wrapped value of each entry. */
public final class SparseDefault implements ParcelSerializer {
    @Override
    public void writeCollection(Object value, Parcel dest) {
        SparseArray array = (SparseArray) value;
        if (array == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(array.size());
        for (int i = 0; i < array.size(); i++) {
            dest.writeInt(array.keyAt(i));
            dest.writeParcelable(ParcelUtils.wrap(array.valueAt(i)), 0);
        }
    }

    @Override
    public Object readCollection(Parcel source) {
        int count = source.readInt();
        // Any negative count, not only -1, gives back null.
        if (count < 0) {
            return null;
        }
        // Sized to count so the appends below need no growth.
        SparseArray<Object> array = new SparseArray<>(count);
        for (int i = 0; i < count; i++) {
            // The key int is read before its value, as written. append suits keys that arrive in
            // the ascending order that keyAt produced them.
            array.append(source.readInt(), ParcelUtils.unwrap(source.readParcelable(SparseResult.class.getClassLoader())));
        }
        return array;
    }
}
