/*
 * Width/height pair that can be written to a Parcel through the safe-parcel format. Instances are
 * ordered by width first, then by height, and equality and hashing match that ordering.
 * DimensionCreator supplies the CREATOR used to read instances back.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class GenericDimension extends AbstractSafeParcelable implements Comparable {
    public static final Parcelable.Creator<GenericDimension> CREATOR = new DimensionCreator(9);
    public final int width;
    public final int height;

    public GenericDimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final int compareTo(Object o) {
        GenericDimension dimension = (GenericDimension) o;
        int i = dimension.width;
        // Width decides first and height breaks ties. For example, (3,5) against (3,7) gives -1,
        // and (4,1) against (3,9) gives 1.
        if (this.width >= i) {
            if (this.width <= i) {
                int i2 = dimension.height;
                if (this.height < i2) {
                    return -1;
                }
                if (this.height <= i2) {
                    return 0;
                }
            }
            return 1;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof GenericDimension)) {
            GenericDimension dimension = (GenericDimension) obj;
            // The paired >= and <= checks amount to equal width and equal height. Null or any
            // other type yields false.
            if (this.width >= dimension.width && this.width <= dimension.width && this.height >= dimension.height && this.height <= dimension.height) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, (2,3) hashes to 2*31+3 = 65.
        return (this.width * 31) + this.height;
    }

    @Override
    public final String toString() {
        int i = this.width;
        int length = String.valueOf(i).length();
        int i2 = this.height;
        // The capacity is the two number lengths plus 19 for the 17 characters of
        // "GenericDimension(" and 2 for ", ", plus 1 for ")".
        StringBuilder sb = new StringBuilder(length + 19 + String.valueOf(i2).length() + 1);
        sb.append("GenericDimension(");
        sb.append(i);
        sb.append(", ");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes width under field id 1 and height under id 2, each with a 4-byte payload, between
        // the begin and finish header calls. A reader must use the same ids.
        int headerStart = Checks.beginObjectHeader(parcel, 20293);
        Checks.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.width);
        Checks.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.height);
        Checks.finishObjectHeader(parcel, headerStart);
    }
}
