/*
 * A state that is always valid, never empty, and normalizes to itself.
 */
package unnamed;

public final class DefaultState extends BaseState implements StateMarker {

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final DefaultState normalize() {
        return this;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

}
