/*
 * Gives a read-only view of a backing list: AbstractList supplies iteration and rejects add, set
 * and remove, while get and size read through to items.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A read-only list view of items (a JSON array's elements). */
public class ListWrapper extends AbstractList implements ListSource {
    public final List items;

    public ListWrapper(List items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean equals(Object o) {
        // Equality, hash code and text come from the backing list, so a wrapper equals any list
        // with the same elements.
        return items.equals(o);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
