/*
 * Parcelable record of one full-span item's position, gap direction, gap flag and per-span gaps,
 * with a CREATOR built by IndexedCreator(22).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {

    public static final Parcelable.Creator<FullSpanItem> CREATOR = new IndexedCreator(22);
    public boolean hasUnwantedGapAfter;
    public int position;
    public int gapDirection;
    public int[] gapPerSpan;
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final String toString() {
        return "FullSpanItem{mPosition=" + this.position + ", mGapDir=" + this.gapDirection + ", mHasUnwantedGapAfter=" + this.hasUnwantedGapAfter + ", mGapPerSpan=" + Arrays.toString(this.gapPerSpan) + "}";
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order is position, gap direction, the flag as 1 or 0, then the gap count; the
        // reading side has to consume the fields in this same order.
        parcel.writeInt(position);
        parcel.writeInt(gapDirection);
        parcel.writeInt(this.hasUnwantedGapAfter ? 1 : 0);
        int[] iArr = this.gapPerSpan;
        if (iArr != null && iArr.length > 0) {
            parcel.writeInt(iArr.length);
            parcel.writeIntArray(this.gapPerSpan);
        } else {
            // A null array and an empty array are both written as a bare 0, so the two cannot be
            // told apart in the parcel.
            parcel.writeInt(0);
        }
    }
}
