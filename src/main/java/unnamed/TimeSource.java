package unnamed;

/** The clock: the current time in milliseconds since the epoch. */
public interface TimeSource {
    TimeSource DEFAULT = new SystemTimeSource();

    long currentTimeMillis();
}
