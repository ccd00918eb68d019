/*
 * Wraps a TextValue whose own toString supplies this wrapper's text form.
 */
package unnamed;

public final class StringWrapper {
    public final TextValue delegate;

    @Override
    public final String toString() {
        return delegate.toString();
    }

    public StringWrapper(TextValue delegate) {
        this.delegate = delegate;
    }
}
