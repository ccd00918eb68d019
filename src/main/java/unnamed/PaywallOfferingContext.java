package unnamed;

import java.util.Objects;

/**
 * Where a custom paywall's offering was shown, as a backend event reports it: placement and
 * targeting revision and rule. Every field is optional; one left out when read is null.
 */
public final class PaywallOfferingContext {
    public final String placementIdentifier;
    public final Integer targetingRevision;
    public final String targetingRuleId;

    /** seen has one bit per field, in element order; a field whose bit is clear stays null. */
    public PaywallOfferingContext(int seen, String placementIdentifier, Integer targetingRevision, String targetingRuleId) {
        this.placementIdentifier = (seen & 1) != 0 ? placementIdentifier : null;
        this.targetingRevision = (seen & 2) != 0 ? targetingRevision : null;
        this.targetingRuleId = (seen & 4) != 0 ? targetingRuleId : null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaywallOfferingContext)) {
            return false;
        }
        PaywallOfferingContext that = (PaywallOfferingContext) other;
        return Objects.equals(this.placementIdentifier, that.placementIdentifier)
                && Objects.equals(this.targetingRevision, that.targetingRevision)
                && Objects.equals(this.targetingRuleId, that.targetingRuleId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.placementIdentifier, this.targetingRevision, this.targetingRuleId);
    }

    @Override
    public String toString() {
        return "CustomPaywallPresentedOfferingContextData(placementIdentifier=" + this.placementIdentifier
                + ", targetingRevision=" + this.targetingRevision + ", targetingRuleId=" + this.targetingRuleId + ")";
    }
}
