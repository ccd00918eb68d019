package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        // The same shared reader both decodes the parcel and is kept inside the new item.
        final ParcelReader reader = ParceledItem.READER;
        return new ParceledItem(reader.read(parcel), reader);
    }

    @Override
    public final Object[] newArray(int size) {

        return new ParceledItem[size];
    }
}
