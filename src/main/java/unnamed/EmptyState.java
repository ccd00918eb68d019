package unnamed;

import android.os.Parcel;

/**
 * Parcels a Boolean the way Parceler does: -1 for null, else 1 followed by a one-element boolean
 * array.
 */
public final class EmptyState implements ParcelSerializer {
    public final int kind;

    public EmptyState(int kind) {
        this.kind = kind;
    }

    @Override
    public void writeCollection(Object value, Parcel dest) {
        if (value == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            dest.writeBooleanArray(new boolean[]{(Boolean) value});
        }
    }

    @Override
    public Object readCollection(Parcel source) {
        if (source.readInt() == -1) {
            return null;
        }
        return source.createBooleanArray()[0];
    }
}
