/*
 * A failed worker result that wraps output data and is compared and hashed by that data alone.
 */
package unnamed;

public final class FailureResult extends WorkerResult {
    public final Object outputData;

    public FailureResult(Object outputData) {
        this.outputData = outputData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            // An exact class match is required, so another WorkerResult type with equal data is
            // never equal.
            if (FailureResult.class == otherClass) {
                FailureResult result = (FailureResult) other;
                return outputData.equals(result.outputData);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The class name hash times 31 plus the data hash; outputData must be non-null for equals
        // and hashCode.
        int classHash = FailureResult.class.getName().hashCode() * 31;
        return outputData.hashCode() + classHash;
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + outputData + "}";
    }
}
