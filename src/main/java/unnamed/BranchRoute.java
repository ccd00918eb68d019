package unnamed;

import java.util.Objects;

/**
 * One route of a workflow branch: the audience it is for and the step it leads to. Both fields are
 * required when read.
 */
public final class BranchRoute {
    public final String audienceId;
    public final String stepId;

    public BranchRoute(int seen, String audienceId, String stepId) {
        if ((seen & 3) != 3) {
            SerialUtils.throwMissingFieldException(seen, 3, BranchRouteSerializer.INSTANCE.getDescriptor());
        }
        this.audienceId = audienceId;
        this.stepId = stepId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BranchRoute)) {
            return false;
        }
        BranchRoute that = (BranchRoute) other;
        return Objects.equals(this.audienceId, that.audienceId) && Objects.equals(this.stepId, that.stepId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.audienceId, this.stepId);
    }

    @Override
    public String toString() {
        return "Route(audienceId=" + this.audienceId + ", stepId=" + this.stepId + ")";
    }
}
