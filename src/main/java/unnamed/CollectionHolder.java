/*
 * A Parcelable holding a collection together with the ParcelSerializer that writes it.
 * writeToParcel hands the collection to that serializer and writes nothing else, so no marker of
 * which serializer was used reaches the parcel. The shared serializer field writes a collection
 * with Parcel.writeValue and reads it back with readValue.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable collection with the serializer that writes it. */
public final class CollectionHolder implements Parcelable {
    public static final Serializer serializer = new Serializer() {
        @Override
        public void writeCollection(Object collection, Parcel dest) {
            dest.writeValue(collection);
        }

        @Override
        public Object readCollection(Parcel source) {
            // Classes stored in the parcel are resolved with this class's loader.
            return source.readValue(CollectionHolder.class.getClassLoader());
        }
    };
    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    public final Object collection;
    public final ParcelSerializer writer;

    public CollectionHolder(Object collection, ParcelSerializer writer) {
        this.collection = collection;
        this.writer = writer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.writer.writeCollection(this.collection, dest);
    }
}
