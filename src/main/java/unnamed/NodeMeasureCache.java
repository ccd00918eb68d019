package unnamed;

/** Cached measurement (and semantics) of a layout node. */
public class NodeMeasureCache {
    public boolean dirty = true;
}
