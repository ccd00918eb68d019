package unnamed;

/** Where a challenge stands: still running, accomplished, or failed. */
public enum ChallengeStatus {
    ACTIVE,
    COMPLETED,
    FAILED;

    public boolean isCompleted() {
        return this == COMPLETED;
    }

    public boolean isFailed() {
        return this == FAILED;
    }
}
