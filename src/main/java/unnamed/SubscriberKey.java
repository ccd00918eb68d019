/*
 * Base class for keys compared by name. Two keys are equal only when they have the same runtime
 * class and equal names, and the hash is the name's hash. toString renders a key as
 * SubscriberAttributeKey('name').
 */
package unnamed;

public abstract class SubscriberKey {
    public final String name;

    public SubscriberKey(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing exact runtime classes keeps two different subclasses with the same name
        // unequal. A null argument is compared against a null class and gives false.
        if (!getClass().equals(other != null ? other.getClass() : null)) {
            return false;
        }
        SubscriberKey key = (SubscriberKey) other;
        return Objects2.equal(this.name, key.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return Logger3.concat(new StringBuilder("SubscriberAttributeKey('"), this.name, "')");
    }
}
