package unnamed;

/** Module key of the app-wide services provider. */
public interface ProviderContract {
}
