package unnamed;

import android.os.Parcel;

/** Parcels a Byte the way Parceler does: -1 for null, else 1 followed by the byte. */
public final class HolderOptions implements ParcelSerializer {
    public final int kind;

    public HolderOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public void writeCollection(Object value, Parcel dest) {
        if (value == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            dest.writeByte((Byte) value);
        }
    }

    @Override
    public Object readCollection(Parcel source) {
        if (source.readInt() == -1) {
            return null;
        }
        return source.readByte();
    }
}
