package unnamed;

import android.os.Parcel;

import java.util.Collection;
import java.util.LinkedHashSet;

/** Parcels a LinkedHashSet element by element, each element wrapped as a Parcelable. */
public final class ParcelCodec extends CommonUtils {
    @Override
    public final Collection createCollection() {
        return new LinkedHashSet<>();
    }

    @Override
    public final Object readElement(Parcel source) {
        return ParcelUtils.unwrap(source.readParcelable(SavedState.class.getClassLoader()));
    }

    @Override
    public final void writeElement(Object item, Parcel dest) {
        dest.writeParcelable(ParcelUtils.wrap(item), 0);
    }
}
