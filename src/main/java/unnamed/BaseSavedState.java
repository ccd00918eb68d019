/*
 * Parcelable base that carries a parent superState, swapping a null read from a parcel for the
 * shared EMPTY_STATE and swapping EMPTY_STATE back to null when built from a Parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
    public static final Parcelable.Creator<BaseSavedState> CREATOR;
    public static final EmptySavedState EMPTY_STATE;
    public final Parcelable superState;

    @Override
    public final int describeContents() {
        return 0;
    }
	
	@Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }

    public BaseSavedState() {
        this.superState = null;
    }

    public BaseSavedState(Parcel parcel, ClassLoader loader) {
        Parcelable state = parcel.readParcelable(loader);
        // After reading, superState is never null.
        if (state == null) {
            state = EMPTY_STATE;
        }

        this.superState = state;
    }

    public BaseSavedState(Parcelable superState) {
        if (superState == null) {
            Errors.failIllegalArgument("superState must not be null");
            throw null;
        } else {
            // A passed-in EMPTY_STATE is stored as null, so wrapping the placeholder records no
            // parent state; null itself is rejected above.
            if (superState == EMPTY_STATE) {
                superState = null;
            }

            this.superState = superState;
        }
    }

    static {
        EMPTY_STATE = new EmptySavedState();
        CREATOR = new CreatorFactory(1);
    }
}
