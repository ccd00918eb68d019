/*
 * Immutable pair of a SnapshotBlob and a PaymentCommitment result, with value-style equals,
 * hashCode and toString. The blob may be null; the result must be non-null for hashCode and
 * toString.
 */
package unnamed;

public final class SnapshotPair {
    public final SnapshotBlob snapshotBlob;
    public final PaymentCommitment snapshotResult;

    public SnapshotPair(SnapshotBlob snapshotBlob, PaymentCommitment paymentCommitment) {
        this.snapshotBlob = snapshotBlob;
        this.snapshotResult = paymentCommitment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SnapshotPair) {
            SnapshotPair snapshotPair = (SnapshotPair) obj;
            // Components compare by reference, not by equals; identical references also share hash
            // codes, so hashCode stays consistent with this.
            return (this.snapshotBlob == null ? snapshotPair.snapshotBlob == null : this.snapshotBlob == snapshotPair.snapshotBlob) && this.snapshotResult == snapshotPair.snapshotResult;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // E.g. a null blob gives (0 ^ 1000003) * 1000003, which is then XORed with the result's
        // hash.
        return (((this.snapshotBlob == null ? 0 : this.snapshotBlob.hashCode()) ^ 1000003) * 1000003) ^ this.snapshotResult.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.snapshotBlob);
        String paymentCommitment = this.snapshotResult.toString();
        // The capacity only presizes the builder; it grows if the estimate is short.
        StringBuilder sb = new StringBuilder(valueOf.length() + 52 + paymentCommitment.length() + 1);
        sb.append("SnapshotBlobAndResult{snapshotBlob=");
        sb.append(valueOf);
        sb.append(", snapshotResult=");
        sb.append(paymentCommitment);
        sb.append("}");
        return sb.toString();
    }
}
