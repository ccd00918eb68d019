package unnamed;

/** Cached measurement (and semantics) of a layout node. */
public class NodeMeasureCache {
    public boolean dirty = true;
    /** Semantics values of the node, by key. */
    public final java.util.Map<Object, Object> values = new java.util.HashMap<>();
}
