package unnamed;

/**
 * A session restart timeout, held as a kotlin.time.Duration value (DurationKt.toDuration's raw
 * long).
 */
public final class RestartTimeout {
    public final long duration;

    public RestartTimeout(long duration) {
        this.duration = duration;
    }
}
