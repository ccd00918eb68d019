package unnamed;

/** Told when the user has signed in to Google; the argument is the signed-in account. */
public interface SignalHandler {
    void onSignedIn(Object account);
}
