package unnamed;

import java.util.Set;

/** An immutable collection without duplicates; equality and hash code follow the Set contract. */
public abstract class ImmutableSet extends ImmutableCollection implements Set {

    /** The elements as a list, in iteration order. */
    public ImmutableList asList() {
        return asImmutableList();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set set = (Set) other;
        try {
            return size() == set.size() && containsAll(set);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Object element : this) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }
}
