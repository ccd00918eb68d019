package unnamed;

/** Module key of the automatic purchase restore (SessionRefresher). */
public interface SessionRefreshable {
    void refreshTokenIfExpired();
}
