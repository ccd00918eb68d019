/*
 * An Enableable whose isEnabled answers false on every call.
 */
package unnamed;

public final class AlwaysDisabled implements Enableable {
    public AlwaysDisabled() {
    }

    @Override // unnamed.Enableable
    public final boolean isEnabled() {
        return false;
    }
}
