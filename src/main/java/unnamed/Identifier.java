package unnamed;

/** Who a crash report's user is (Crashlytics' user record); UserIdentifier holds the id. */
public abstract class Identifier {
}
