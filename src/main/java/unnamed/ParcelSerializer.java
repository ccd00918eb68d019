package unnamed;

import android.os.Parcel;

/** Writes a value into a Parcel and reads it back (a Parceler parcel converter). */
public interface ParcelSerializer {
    void writeCollection(Object collection, Parcel dest);

    Object readCollection(Parcel source);

    /** The same as writeCollection, under the name the parcel wrappers use. */
    default void write(Object value, Parcel dest) {
        writeCollection(value, dest);
    }
}
