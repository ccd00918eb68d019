/*
 * Value object wrapping a list of rollout assignments. Its toString, equals and hashCode all
 * derive from that list alone.
 */
package unnamed;

import java.util.List;

public final class RolloutsStateImpl extends RolloutsStateBase {
    public final List rolloutAssignments;

    public RolloutsStateImpl(List list) {
        this.rolloutAssignments = list;
    }

    public String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also accepts subclasses and rejects null.
        if (!(obj instanceof RolloutsStateImpl)) {
            return false;
        }
        return this.rolloutAssignments.equals(((RolloutsStateImpl) obj).rolloutAssignments);
    }

    public int hashCode() {
        // Equal lists give equal hashes, which is what equals requires. The XOR with 1000003 only
        // mixes the bits.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }
}
