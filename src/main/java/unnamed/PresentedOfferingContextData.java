package unnamed;

import java.util.Objects;

/**
 * Where an offering was shown, as a backend event reports it: placement, targeting revision and
 * rule, paywall, workflow and trace ids. Every field is optional; one left out when read is null.
 */
public final class PresentedOfferingContextData {
    public final String placementIdentifier;
    public final Integer targetingRevision;
    public final String targetingRuleId;
    public final String paywallId;
    public final String workflowId;
    public final String traceId;

    /** seen has one bit per field, in element order; a field whose bit is clear stays null. */
    public PresentedOfferingContextData(int seen, String placementIdentifier, Integer targetingRevision, String targetingRuleId,
            String paywallId, String workflowId, String traceId) {
        this.placementIdentifier = (seen & 1) != 0 ? placementIdentifier : null;
        this.targetingRevision = (seen & 2) != 0 ? targetingRevision : null;
        this.targetingRuleId = (seen & 4) != 0 ? targetingRuleId : null;
        this.paywallId = (seen & 8) != 0 ? paywallId : null;
        this.workflowId = (seen & 16) != 0 ? workflowId : null;
        this.traceId = (seen & 32) != 0 ? traceId : null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresentedOfferingContextData)) {
            return false;
        }
        PresentedOfferingContextData that = (PresentedOfferingContextData) other;
        return Objects.equals(this.placementIdentifier, that.placementIdentifier)
                && Objects.equals(this.targetingRevision, that.targetingRevision)
                && Objects.equals(this.targetingRuleId, that.targetingRuleId)
                && Objects.equals(this.paywallId, that.paywallId)
                && Objects.equals(this.workflowId, that.workflowId)
                && Objects.equals(this.traceId, that.traceId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.placementIdentifier, this.targetingRevision, this.targetingRuleId, this.paywallId, this.workflowId, this.traceId);
    }

    @Override
    public String toString() {
        return "PresentedOfferingContextData(placementIdentifier=" + this.placementIdentifier + ", targetingRevision="
                + this.targetingRevision + ", targetingRuleId=" + this.targetingRuleId + ", paywallId=" + this.paywallId
                + ", workflowId=" + this.workflowId + ", traceId=" + this.traceId + ")";
    }
}
