package unnamed;

/**
 * A state that is still waiting; NONE means nothing is pending.
 */
public interface PendingState {
    PendingState NONE = new PendingState() {
        @Override
        public String toString() {
            return "NONE";
        }
    };
}
