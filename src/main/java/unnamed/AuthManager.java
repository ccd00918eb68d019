package unnamed;

/** Module key of the Google account sign-in that gives the Drive client. */
public interface AuthManager {
}
