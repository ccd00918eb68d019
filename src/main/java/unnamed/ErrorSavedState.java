/*
 * Saved view state that adds an error text and an enabled flag to the parent state, written to and
 * read back from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.customview.view.AbsSavedState;

public final class ErrorSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ErrorSavedState> CREATOR = new CreatorFactory(5);
    public CharSequence error;
    public boolean errorEnabled;

    /**
     * Fields are read in the exact order writeToParcel writes them: parent state, error text, then
     * the flag as an int where only 1 means true.
     */
    public ErrorSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.errorEnabled = parcel.readInt() == 1;
    }

    @Override
    public final String toString() {
        return "TextInputLayout.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " error=" + ((Object) this.error) + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        TextUtils.writeToParcel(this.error, parcel, flags);
        parcel.writeInt(this.errorEnabled ? 1 : 0);
    }

    /**
     * Here error starts null and errorEnabled false. They must be set before writeToParcel to be
     * saved.
     */
    public ErrorSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
