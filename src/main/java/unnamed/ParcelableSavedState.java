/*
 * Saved state that carries one nested Parcelable after the state written by AbsSavedState. The
 * parcel constructor reads the nested state back in the same order that writeToParcel writes it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSavedState extends androidx.customview.view.AbsSavedState {

    public static final Parcelable.Creator<ParcelableSavedState> CREATOR = new CreatorFactory(4);
    public Parcelable state;

    public ParcelableSavedState(Parcel parcel, ClassLoader loader) {

        super(parcel, loader);

        // When no loader is supplied, the SavedStateOwner class loader is used to read the nested
        // state.
        if (loader == null) {
            loader = SavedStateOwner.class.getClassLoader();
        }

        this.state = parcel.readParcelable(loader);
    }

	@Override
    public final void writeToParcel(Parcel parcel, int flags) {

        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.state, 0);
    }

    /**
     * state stays null here until it is assigned before saving.
     */
    public ParcelableSavedState(Parcelable superState) {
        super(superState);
    }
}
