/*
 * Wraps one reason code; toString prints it inside Removed[ and ].
 */
package unnamed;

public final class RemovedReason {
    public final ReasonCode reason;

    public RemovedReason(ReasonCode reasonCode) {
        reason = reasonCode;
    }

    @Override
    public final String toString() {
        return "Removed[" + reason + ']';
    }
}
