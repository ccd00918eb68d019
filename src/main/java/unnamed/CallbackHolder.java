/*
 * Immutable holder for one ExpiryPolicy, set at construction.
 */
package unnamed;

public final class CallbackHolder {
    public final ExpiryPolicy inner;

    public CallbackHolder(ExpiryPolicy expiry) {
        this.inner = expiry;
    }
}
