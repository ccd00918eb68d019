package unnamed;

/** The key of the service that renews the purchase session (SessionRefresher). */
public interface SessionProvider {
}
