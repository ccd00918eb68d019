/*
 * Parcelable creator for SparseResult. The parcel holds a count followed by that many pairs of an
 * int key and a parcelable value. Each value is unwrapped before it is stored, and the result is
 * paired with the shared default.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseArrayParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        SparseArray<Object> array;
        int count = parcel.readInt();
        // A negative count stands for a missing array
        if (count < 0) {
            array = null;
        } else {
            // For example, count 2 reads key, value, key, value. Zero gives an empty array, not
            // null.
            SparseArray<Object> filled = new SparseArray<>(count);
            int i = 0;
            while (i < count) {
                // append is fastest when keys arrive in increasing order, as SparseArray keeps
                // keys sorted.
                filled.append(parcel.readInt(), ParcelUtils.unwrap(parcel.readParcelable(SparseResult.class.getClassLoader())));
                i++;
            }
            array = filled;
        }
        SparseDefault sparseDefault = SparseResult.defaultValue;
        // A null array is passed through unchanged, together with the shared default value.
        return new SparseResult(array, sparseDefault);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SparseResult[i];
    }
}
