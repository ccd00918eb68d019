/*
 * Adds no behaviour of its own; it only passes the handle to ViewModelBase.
 */
package unnamed;

public final class WrappedOperation extends ViewModelBase {
    public WrappedOperation(ComponentHost handle) {
        super(handle);
    }
}
