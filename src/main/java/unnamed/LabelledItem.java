/*
 * An item with a label whose parent data is the item itself, whatever arguments are passed.
 */
package unnamed;

public final class LabelledItem extends BaseItem implements ParentDataNode {
    public String label;

    @Override public final Object modifyParentData(Density context,
                                          Object manager) {
        return this;
    }
}
