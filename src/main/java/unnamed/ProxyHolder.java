/*
 * Holds one Delegate, fixed at construction and exposed as a public final field.
 */
package unnamed;

public final class ProxyHolder {
    public final Delegate delegate;

    public ProxyHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
