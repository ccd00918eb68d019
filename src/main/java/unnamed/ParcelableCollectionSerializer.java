/*
 * Parcel serializer for collections that gathers elements into an ArrayList and writes each one as
 * a wrapped Parcelable; type only selects the class loader used when reading elements back.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collection;

public final class ParcelableCollectionSerializer extends CommonUtils {
    public final int type;

    public ParcelableCollectionSerializer(int i) {
        this.type = i;
    }

    @Override
    public final Collection createCollection() {
        return new ArrayList<>();
    }

    @Override
    public final Object readElement(Parcel in) {
        switch (this.type) {
            case 0:
                // Type 0 reads with ValueHolder3's class loader and any other type with
                // ParcelEntity's; writing is identical for both.
                return ParcelUtils.unwrap(in.readParcelable(ValueHolder3.class.getClassLoader()));
            default:
                return ParcelUtils.unwrap(in.readParcelable(ParcelEntity.class.getClassLoader()));
        }
    }

    @Override
    public final void writeElement(Object item, Parcel parcel) {
        switch (this.type) {
            case 0:
                parcel.writeParcelable(ParcelUtils.wrap(item), 0);
                return;
            default:
                parcel.writeParcelable(ParcelUtils.wrap(item), 0);
                return;
        }
    }
}
