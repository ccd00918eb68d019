/*
 * Wraps a list of markers that must hold exactly one element when read as a scalar. The int, long
 * and string getters delegate to that sole element, while iteration walks the whole list. Equality
 * and hashing depend only on the list contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SingleValueArray extends AbstractMarker
    implements Iterable {

    public final ArrayList items = new ArrayList<>();

    @Override
    public final int getIntValue() {
        return getOnlyElement().getIntValue();
    }

    @Override
    public final long getLongValue() {
        return getOnlyElement().getLongValue();
    }

    @Override
    public final String getStringValue() {
        return getOnlyElement().getStringValue();
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }

    /**
     * Returns the only item. For any other size, such as 0 or 2, it calls failIllegalState with a
     * message that includes the actual size.
     */
    public final AbstractMarker getOnlyElement() {
        var items = this.items;
        int size = items.size();
        if (size == 1) {
            return (AbstractMarker) items.get(0);
        }
        ModeSwitcher.failIllegalState(
                MiscUtils2.appendInt(size, "Array must have size 1, but has size "));
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this
                || (obj instanceof SingleValueArray
                        && ((SingleValueArray) obj).items.equals(this.items));
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }
}
