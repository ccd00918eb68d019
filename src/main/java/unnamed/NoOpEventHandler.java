/*
 * Implements writeTo with an empty body, so it takes no action for any event.
 */
package unnamed;

public final class NoOpEventHandler extends BaseItem implements TraversableNode {
    @Override
    public final void writeTo(ResultCallback7 event) {
    }
}
