package unnamed;

import android.os.Parcelable;

/** Wraps a value of one type into the Parcelable that writes it (Parceler's ParcelableFactory). */
public interface WrapperFactory {
    Parcelable wrap(Object value);
}
