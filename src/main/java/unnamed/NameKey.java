/*
 * Keys with equal names are equal and hash alike, so they work in hash collections. name must be
 * non-null before either method is used.
 */
package unnamed;

public final class NameKey {
    public String name;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && NameKey.class == obj.getClass()) {
            return this.name.equals(((NameKey) obj).name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
