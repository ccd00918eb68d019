package unnamed;

import java.util.Map;

public final class OfferingsComparableData {

    public final OfferingEntry current;
    public final Map all;
    public final PlacementsInfo placements;
    public final TargetingInfo targeting;

    public OfferingsComparableData(OfferingsSource offerings) {
        OfferingEntry current = offerings.current;
        Map all = offerings.all;
        PlacementsInfo placements = offerings.placements;
        TargetingInfo targeting = offerings.targeting;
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
        return Objects2.areEqual(this.current, offeringsComparableData.current) && this.all.equals(offeringsComparableData.all) && Objects2.areEqual(this.placements, offeringsComparableData.placements) && Objects2.areEqual(this.targeting, offeringsComparableData.targeting);
    }

    @Override
    public final int hashCode() {
        OfferingEntry offering = this.current;
        int i = 0;
        int o = HashUtils.addHash(this.all, (offering == null ? 0 : offering.hashCode()) * 31, 31);
        PlacementsInfo placementsInfo = this.placements;
        int hashCode = (o + (placementsInfo == null ? 0 : placementsInfo.hashCode())) * 31;
        TargetingInfo targetingInfo = this.targeting;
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
