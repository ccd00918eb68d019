/*
 * Holds a snapshot of a customer as the purchases backend reports it, and lets it travel between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, delegating
 * entitlements to their own writeToParcel and the two date maps to writeMap. Because a Parcel has
 * no field names, any reader must consume the values in exactly this order.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * What the purchases backend knows of a customer: entitlements, expiration and purchase dates by
 * product, when it was requested, the app user id, the management page and the raw answer.
 */
public final class OfferingConfig implements Parcelable {
    /**
     * Parcelable requires a static field with this exact name for reading instances back.
     */
    public static final Parcelable.Creator<OfferingConfig> CREATOR = new ParcelCreator3(15);

    public final PurchaseGroup entitlements;
    public final Map<String, Object> allExpirationDatesByProduct;
    public final Map<String, Object> allPurchaseDatesByProduct;
    public final Date requestDate;
    public final int schemaVersion;
    public final Date firstSeen;
    public final String originalAppUserId;
    public final Uri managementUrl;
    public final Date originalPurchaseDate;
    public final JSONObject rawData;
    public final EntitlementMode entitlementMode;
    public final boolean fromCache;

    public OfferingConfig(PurchaseGroup entitlements, Map<String, Object> allExpirationDatesByProduct,
                          Map<String, Object> allPurchaseDatesByProduct, Date requestDate, int schemaVersion,
                          Date firstSeen, String originalAppUserId, Uri managementUrl, Date originalPurchaseDate,
                          JSONObject rawData, EntitlementMode entitlementMode, boolean fromCache) {
        this.entitlements = entitlements;
        this.allExpirationDatesByProduct = allExpirationDatesByProduct;
        this.allPurchaseDatesByProduct = allPurchaseDatesByProduct;
        this.requestDate = requestDate;
        this.schemaVersion = schemaVersion;
        this.firstSeen = firstSeen;
        this.originalAppUserId = originalAppUserId;
        this.managementUrl = managementUrl;
        this.originalPurchaseDate = originalPurchaseDate;
        this.rawData = rawData;
        this.entitlementMode = entitlementMode;
        this.fromCache = fromCache;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Writes the entry count, then each key followed by its value. For example, two products write
     * 2, key1, value1, key2, value2. Each value must be Serializable, or the cast throws
     * ClassCastException.
     */
    private static void writeMap(Parcel parcel, Map<String, Object> map) {
        parcel.writeInt(map.size());
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeSerializable((Serializable) entry.getValue());
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Entitlements go first; the map sizes written next depend on this position.
        entitlements.writeToParcel(parcel, flags);
        writeMap(parcel, allExpirationDatesByProduct);
        writeMap(parcel, allPurchaseDatesByProduct);
        parcel.writeSerializable(requestDate);
        parcel.writeInt(schemaVersion);
        parcel.writeSerializable(firstSeen);
        parcel.writeString(originalAppUserId);
        parcel.writeParcelable(managementUrl, flags);
        parcel.writeSerializable(originalPurchaseDate);
        // JSON travels as its text, so rawData must not be null here.
        parcel.writeString(rawData.toString());
        // The enum is written by name, so a reader gets it back with valueOf.
        parcel.writeString(entitlementMode.name());
        // Parcel has no boolean writer here, so the flag is stored as 1 or 0.
        parcel.writeInt(fromCache ? 1 : 0);
    }
}
