/*
 * Value snapshot of RevenueCat Offerings that holds the current offering, the map of all
 * offerings, the placements and the targeting. Two Offerings can then be compared by just these
 * parts through equals and hashCode. The constructor reads placements and targeting through the
 * library's internal release accessors.
 */
package unnamed;

import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;

import java.util.Map;

public final class OfferingsComparableData {

    public final Offering current;
    public final Map all;
    public final Offerings.Placements placements;
    public final Offerings.Targeting targeting;

    public OfferingsComparableData(Offerings offerings) {
        Offering current = offerings.getCurrent();
        Map all = offerings.getAll();
        Offerings.Placements placements = offerings.getPlacements$purchases_defaultsRelease();
        Offerings.Targeting targeting = offerings.getTargeting$purchases_defaultsRelease();
        this.current = current;
        this.all = all;
        this.placements = placements;
        this.targeting = targeting;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferingsComparableData)) {
            return false;
        }
        OfferingsComparableData offeringsComparableData = (OfferingsComparableData) obj;
        // Compares all with its own equals, so it must be non-null; the other three fields compare
        // through Objects2.areEqual.
        return Objects2.areEqual(this.current, offeringsComparableData.current) && this.all.equals(offeringsComparableData.all) && Objects2.areEqual(this.placements, offeringsComparableData.placements) && Objects2.areEqual(this.targeting, offeringsComparableData.targeting);
    }

    @Override
    public final int hashCode() {
        Offering offering = this.current;
        int i = 0;
        // Follows a 31-multiplier hash chain in field order, where a null current, placements or
        // targeting contributes 0, and HashUtils.addHash combines the current-offering term with
        // the hash of all.
        int o = HashUtils.addHash(this.all, (offering == null ? 0 : offering.hashCode()) * 31, 31);
        Offerings.Placements placementsInfo = this.placements;
        int hashCode = (o + (placementsInfo == null ? 0 : placementsInfo.hashCode())) * 31;
        Offerings.Targeting targetingInfo = this.targeting;
        if (targetingInfo != null) {
            i = targetingInfo.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "OfferingsComparableData(current=" + this.current + ", all=" + this.all + ", placements=" + this.placements + ", targeting=" + this.targeting + ")";
    }
}
