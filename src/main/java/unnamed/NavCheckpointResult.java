/*
 * Lists the outcomes of a navigation checkpoint check. It also exposes a companion object and one
 * serializer that is created lazily and then reused.
 */
package unnamed;

public enum NavCheckpointResult {
    PRESENT_UI,

    RETURN_DATA,

    NO_MATCH,

    CONFIGURATION_UNAVAILABLE,

    UNKNOWN_CHECKPOINT;

    public static final NavCheckpointResultCompanion Companion = new NavCheckpointResultCompanion();

    /**
     * Under PUBLICATION mode several threads may build the serializer at once, but only one result
     * is kept and returned afterwards.
     */
    private static final ValueProvider9 cachedSerializer = DateTimeFormatUtils.createStrategy(LazyThreadSafetyMode.PUBLICATION, LocalDescriptors.CHECKPOINT_HIT_RESULT_SERIALIZER);

    public static final ValueProvider9 getSerializer() {
        return cachedSerializer;
    }
}
