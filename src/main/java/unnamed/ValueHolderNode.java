package unnamed;

/**
 * One entry of a toString helper's list (Guava's ToStringHelper.ValueHolder): an optional name, the
 * value, and the next entry. The list starts with an empty head node.
 */
public final class ValueHolderNode {
    public String name;
    public Object value;
    public ValueHolderNode next;
}
