package unnamed;

import android.os.Parcel;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;

/**
 * Parcels the collections of the Parceler wrappers element by element, each element wrapped as a
 * Parcelable. Kind 1 (SavedStateWrapper) holds a LinkedList, kind 3 (ParcelableValue) a Set, read
 * back as a HashSet.
 */
public final class CollectionParcelSerializer extends CommonUtils {
    public final int kind;

    public CollectionParcelSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Collection createCollection() {
        return this.kind == 1 ? new LinkedList<>() : new HashSet<>();
    }

    @Override
    public final Object readElement(Parcel source) {
        final var loader = this.kind == 1 ? SavedStateWrapper.class.getClassLoader() : ParcelableValue.class.getClassLoader();
        return ParcelUtils.unwrap(source.readParcelable(loader));
    }

    @Override
    public final void writeElement(Object item, Parcel dest) {
        dest.writeParcelable(ParcelUtils.wrap(item), 0);
    }
}
