/*
 * Immutable value pairing a health flag with the millisecond time it was recorded. Equality and
 * hashing use exactly these two fields, so results with the same time and flag are interchangeable
 * as map keys.
 */
package unnamed;

public final class CachedResult {
    public final long timestampMs;
    public final boolean isHealthy;

    public CachedResult(boolean healthy, long ms) {
        this.isHealthy = healthy;
        this.timestampMs = ms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CachedResult)) {
            return false;
        }

        CachedResult other = (CachedResult) obj;

        if (this.timestampMs != other.timestampMs) {
            return false;
        }

        return this.isHealthy == other.isHealthy;
    }

    @Override
    public final int hashCode() {
        // The hash is the flag's hash plus 31 times the time's hash, so it agrees with equals,
        // which compares only these two fields.
        return Boolean.hashCode(this.isHealthy) + Long.hashCode(this.timestampMs) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedResult(timestampMs=");
        sb.append(this.timestampMs);
        sb.append(", isHealthy=");
        return MiscUtils2.appendBooleanAndChar(sb, this.isHealthy, ')');
    }
}
