/*
 * Holds a customer's entitlements keyed by identifier, together with how they were verified, and
 * writes them to a parcel; reading them back is left to CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/** The entitlements of a customer by identifier, and how they were verified. */
public final class PurchaseGroup implements Parcelable {
    public static final Parcelable.Creator<PurchaseGroup> CREATOR = new ParcelCreator3(23);

    public final Map<String, Object> all;
    public final EntitlementSource verification;

    public PurchaseGroup(Map<String, Object> all, EntitlementSource verification) {
        this.all = all;
        this.verification = verification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The entry count is written first, so a reader knows how many key/value pairs follow;
        // each value must be Parcelable or the cast throws.
        parcel.writeInt(all.size());
        for (Map.Entry<String, Object> entry : all.entrySet()) {
            parcel.writeString(entry.getKey());
            ((Parcelable) entry.getValue()).writeToParcel(parcel, flags);
        }
        // The verification is written after all entries, as its enum constant name.
        parcel.writeString(verification.name());
    }
}
