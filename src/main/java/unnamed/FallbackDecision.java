package unnamed;

/** Whether a failed offerings request may be answered from the cached offerings. */
public enum FallbackDecision {
    SHOULD_FALLBACK_TO_CACHED_OFFERINGS,
    SHOULD_NOT_FALLBACK
}
