/*
 * An immutable value holding the performance and crash SDK states and the session sampling rate,
 * with equality, hashing and text built from those three fields.
 */
package unnamed;

/**
 * Whether the Firebase performance and crash SDKs collect data, and the share of sessions sampled;
 * part of a SessionInfo.
 */
public final class DataCollectionStatus {

    /** The collection state of one SDK. */
    public enum State {
        COLLECTION_UNKNOWN,
        COLLECTION_SDK_NOT_INSTALLED,
        COLLECTION_ENABLED,
        COLLECTION_DISABLED,
        COLLECTION_DISABLED_REMOTE,
        COLLECTION_SAMPLED
    }

    public final State performance;
    public final State crashlytics;
    public final double sessionSamplingRate;

    public DataCollectionStatus(State performance, State crashlytics, double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DataCollectionStatus)) return false;
        DataCollectionStatus status = (DataCollectionStatus) other;
        // States are enum constants, so == compares them; the rate uses Double.compare, which
        // makes NaN equal to NaN and tells 0.0 from -0.0.
        return performance == status.performance
                && crashlytics == status.crashlytics
                && Double.compare(sessionSamplingRate, status.sessionSamplingRate) == 0;
    }

    @Override
    public final int hashCode() {
        // The fields are folded with factor 31 in the same order equals checks them, and
        // Double.hashCode agrees with Double.compare, so equal statuses always hash alike.
        int result = performance.hashCode();
        result = 31 * result + crashlytics.hashCode();
        return 31 * result + Double.hashCode(sessionSamplingRate);
    }

    @Override
    public final String toString() {
        return "DataCollectionStatus(performance=" + performance + ", crashlytics=" + crashlytics + ", sessionSamplingRate=" + sessionSamplingRate + ')';
    }
}
