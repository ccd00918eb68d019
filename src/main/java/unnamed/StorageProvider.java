package unnamed;

/** Module key of the app's local storage (its files directory). */
public interface StorageProvider {
}
