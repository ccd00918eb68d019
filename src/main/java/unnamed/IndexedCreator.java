package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the parcelables written by their writeToParcel, chosen by kind. Kind 22, the only kind
 * constructed, is FullSpanItem: position, gap direction, the unwanted-gap flag as 1 or 0, then the
 * gap count and, when it is above 0, the gaps per span.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        FullSpanItem item = new FullSpanItem();
        item.position = parcel.readInt();
        item.gapDirection = parcel.readInt();
        item.hasUnwantedGapAfter = parcel.readInt() == 1;
        int spanCount = parcel.readInt();
        if (spanCount > 0) {
            item.gapPerSpan = new int[spanCount];
            parcel.readIntArray(item.gapPerSpan);
        }
        return item;
    }

    @Override
    public final Object[] newArray(int size) {
        return new FullSpanItem[size];
    }
}
