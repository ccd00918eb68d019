/*
 * Pairs a FlowRef source with a fresh ResultHandler built with the argument 16.
 */
package unnamed;

public final class ComponentHolder {
    public final FlowRef source;
    public final ResultHandler cache;

    public ComponentHolder(FlowRef source) {
        this.source = source;
        cache = new ResultHandler(16);
    }
}
