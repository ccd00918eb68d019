package unnamed;

/** The restore that a downloaded backup's JSON is handed to once the current assets are loaded. */
public interface OfferingSync {
}
