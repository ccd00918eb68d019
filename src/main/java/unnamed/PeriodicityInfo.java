/*
 * Immutable pair of a repeat interval and a flex interval in milliseconds, compared and hashed by
 * value so equal pairs act alike as map keys or in sets.
 */
package unnamed;

public final class PeriodicityInfo {

    public final long repeatIntervalMillis;
    public final long flexIntervalMillis;

    public PeriodicityInfo(long repeatIntervalMillis, long flexIntervalMillis) {
        this.repeatIntervalMillis = repeatIntervalMillis;
        this.flexIntervalMillis = flexIntervalMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same class, not a subclass; the class is final, so both rules
        // agree.
        if (obj == null || PeriodicityInfo.class != obj.getClass()) {
            return false;
        }
        PeriodicityInfo periodicityInfo = (PeriodicityInfo) obj;
        return periodicityInfo.repeatIntervalMillis == this.repeatIntervalMillis && periodicityInfo.flexIntervalMillis == this.flexIntervalMillis;
    }

    @Override
    public final int hashCode() {
        // 31 times the repeat hash plus the flex hash, so the order of the intervals matters:
        // repeat 1000 with flex 500 gives 31500, while repeat 500 with flex 1000 gives 16500.
        return Long.hashCode(this.flexIntervalMillis) + (Long.hashCode(this.repeatIntervalMillis) * 31);
    }

    @Override
    public final String toString() {
        long repeatInterval = this.repeatIntervalMillis;
        return "PeriodicityInfo{repeatIntervalMillis=" + repeatInterval + ", flexIntervalMillis=" + this.flexIntervalMillis + "}";
    }
}
