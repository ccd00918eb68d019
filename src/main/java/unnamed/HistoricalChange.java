/*
 * Holds one earlier pointer sample: its uptime in milliseconds, its pressure and three positions,
 * each packed into a long.
 */
package unnamed;

/** An earlier sample of a pointer within one event; positions are packed offsets. */
public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final float pressure;
    public final long originalPosition;
    public final long rawPosition;

    public HistoricalChange(long uptimeMillis, long position, float pressure, long originalPosition, long rawPosition) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressure = pressure;
        this.originalPosition = originalPosition;
        this.rawPosition = rawPosition;
    }

    @Override
    public final String toString() {
        // Prints only the time and the packed position as a raw long. Pressure and the original
        // and raw positions are left out.
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + this.position + ")";
    }
}
