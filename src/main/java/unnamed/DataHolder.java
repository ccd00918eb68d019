/*
 * A DelegatingNode that carries a mutable ViewLifecycle handler.
 */
package unnamed;

public final class DataHolder extends DelegatingNode {
    public ViewLifecycle handler;
}
