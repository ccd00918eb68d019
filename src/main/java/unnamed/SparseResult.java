package unnamed;

import android.util.SparseArray;

/**
 * Parceler's wrapper of a SparseArray: defaultValue writes the size (-1 for a null array), then
 * each key with its value wrapped as a Parcelable; CREATOR reads them back.
 */
public final class SparseResult extends ParcelWrapper {
    public static final SparseDefault defaultValue = new SparseDefault();
    public static final SparseArrayParcelCreator CREATOR = new SparseArrayParcelCreator();

    public SparseResult(SparseArray array, ParcelSerializer serializer) {
        super(array, serializer);
    }
}
