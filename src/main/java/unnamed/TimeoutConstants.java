package unnamed;

public abstract class TimeoutConstants {
    public static final long TIMEOUT_DURATION
            = Durations.toDuration(25, DurationUnits.HOURS);
    /**
     * Serializer for maps from strings to SyncStateFlag values.
     */
    public static final MapSerializer SERIALIZER
            = Objects2.mapSerializer(StringSerializer.INSTANCE, SyncStateFlag.Companion.serializer());
}
