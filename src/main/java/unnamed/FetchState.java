package unnamed;

/**
 * Outcomes of a UI config load that found no config: IDLE (nothing loaded yet), SKIPPED (the
 * remote configuration is not in use) and UNAVAILABLE (no usable config in it).
 */
public enum FetchState implements LookupResult {
    IDLE,
    SKIPPED,
    UNAVAILABLE
}
