package unnamed;

import com.revenuecat.purchases.Offerings;
import java.util.Set;

/**
 * Holds fetched offerings together with a set of requested product IDs and a set of IDs reported
 * not found. equals, hashCode and toString each use all three fields.
 */
public final class OfferingsResultData {
    public final Offerings offerings;
    public final Set requestedProductIds;
    public final Set notFoundProductIds;

    public OfferingsResultData(Offerings offerings, Set set, Set set2) {
        this.offerings = offerings;
        this.requestedProductIds = set;
        this.notFoundProductIds = set2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferingsResultData)) {
            return false;
        }
        OfferingsResultData offeringsResultData = (OfferingsResultData) obj;
        // The fields are dereferenced directly, so a null field in this object makes equals throw
        // NullPointerException.
        return this.offerings.equals(offeringsResultData.offerings) && this.requestedProductIds.equals(offeringsResultData.requestedProductIds) && this.notFoundProductIds.equals(offeringsResultData.notFoundProductIds);
    }

    public final int hashCode() {
        // Combines the three hashes with a multiplier of 31: (offerings*31 + requested)*31 +
        // notFound; e.g. hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        return this.notFoundProductIds.hashCode() + ((this.requestedProductIds.hashCode() + (this.offerings.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "OfferingsResultData(offerings=" + this.offerings + ", requestedProductIds=" + this.requestedProductIds + ", notFoundProductIds=" + this.notFoundProductIds + ")";
    }
}
