package unnamed;

/** The outcome of looking up a paywall's UI configuration (found, ...). */
public interface LookupResult {
}
