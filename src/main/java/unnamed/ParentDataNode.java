package unnamed;

/** A modifier node that gives the layout of its node extra data (e.g. a layout id) to read while measuring. */
public interface ParentDataNode {
    /** Returns the parent data to use, given what the nodes further out have set (parentData, or null). */
    Object modifyParentData(Density density, Object parentData);
}
