package unnamed;

/** The user id kept for crash reports; a new id is taken only when it differs from the kept one. */
public final class UserIdSet {
    public String userId;

    public UserIdSet(String userId) {
        this.userId = userId;
    }

    /** Takes the id when it is new (true), else leaves things as they are (false). */
    public final synchronized boolean accepts(String newUserId) {
        final String sanitized = newUserId == null ? null : newUserId.trim();
        if (sanitized == null ? userId == null : sanitized.equals(userId)) {
            return false;
        }
        userId = sanitized;
        return true;
    }
}
