/*
 * Wraps an ArrayList as a list field of a protocol message. Reads go straight to the list, while
 * each set, add and remove first calls ensureIsMutable and bumps modCount. mutableCopyWithCapacity
 * returns a new wrapper around its own ArrayList holding the same items.
 */
package unnamed;

import java.util.ArrayList;

/** A message list field backed by an ArrayList. {@link #EMPTY} is the shared immutable empty list. */
public final class ProtoArrayList extends ProtoListBase implements ValueList, MessageList, s28, t28 {
    public static final ProtoArrayList EMPTY;

    static {
        // Frozen once at class load; the mutators check this state through ensureIsMutable.
        EMPTY = new ProtoArrayList(new ArrayList(0));
        EMPTY.makeImmutable();
    }

    private final ArrayList items;

    public ProtoArrayList(ArrayList items) {
        this.items = items;
    }

    public ProtoArrayList() {
        this(new ArrayList());
    }

    @Override
    public Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        this.modCount++;
        return this.items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        this.modCount++;
        this.items.add(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        this.modCount++;
        return this.items.remove(index);
    }

    @Override
    public ProtoArrayList mutableCopyWithCapacity(int capacity) {
        // The capacity is at least the current size, so asking for 0 still fits every item.
        ArrayList copy = new ArrayList(Math.max(capacity, this.items.size()));
        copy.addAll(this.items);
        return new ProtoArrayList(copy);
    }
}
