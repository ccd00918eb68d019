package unnamed;

/** The system clock (module TimeSource). */
public final class SystemTimeSource implements TimeSource {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
