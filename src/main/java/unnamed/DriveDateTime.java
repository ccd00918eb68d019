package unnamed;

/**
 * A Drive time stamp (createdTime of a file), in milliseconds since the epoch.
 */
public final class DriveDateTime {
    public final long value;

    public DriveDateTime(long value) {
        this.value = value;
    }
}
