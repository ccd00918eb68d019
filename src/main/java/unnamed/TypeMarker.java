package unnamed;

import android.os.Parcel;

/** Writes any parcelable value with the parcel's own value encoding and reads it back. */
public final class TypeMarker implements ParcelSerializer {
    public final int kind;

    public TypeMarker(int kind) {
        this.kind = kind;
    }

    @Override
    public void writeCollection(Object value, Parcel dest) {
        dest.writeValue(value);
    }

    @Override
    public Object readCollection(Parcel source) {
        return source.readValue(TypeMarker.class.getClassLoader());
    }

    public Object read(Parcel source) {
        return readCollection(source);
    }
}
