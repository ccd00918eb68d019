package unnamed;

/**
 * Outcomes of checking or loading the UI config: READY (usable, or nothing to check), NOT_FOUND
 * (none of the required keys is present) and EMPTY (no consistent read could be made).
 */
public enum FetchResult implements LookupResult {
    READY,
    NOT_FOUND,
    EMPTY
}
