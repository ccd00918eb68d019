package unnamed;

/** Reads the elapsed-time clock: mode 0 the nanosecond clock, 1 the millisecond one. */
public final class ClockReader {
    public final int mode;

    public ClockReader(int mode) {
        this.mode = mode;
    }
}
