/*
 * Rebuilds a CharArrayParcel from a Parcel that holds a length int followed by the chars, and
 * allocates typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CharArrayParcelCreator implements Parcelable.Creator<CharArrayParcel> {
    public final CharArrayParcel createFromParcel(Parcel parcel) {
        int n = parcel.readInt();
        // A length of -1 marks a null array
        if (n == -1) {
            return new CharArrayParcel(null, CharArrayParcel.DEFAULT_POLICY);
        } else {
            // Any other negative length makes this allocation throw NegativeArraySizeException; a
            // length of 0 yields an empty, non-null array.
            char[] charValue = new char[n];
            parcel.readCharArray(charValue);
            // Both branches attach DEFAULT_POLICY, so no policy travels through the parcel.
            return new CharArrayParcel(charValue, CharArrayParcel.DEFAULT_POLICY);
        }
    }

    public final CharArrayParcel[] newArray(int size) {
        // Every slot of the new array starts as null.
        return new CharArrayParcel[size];
    }
}
