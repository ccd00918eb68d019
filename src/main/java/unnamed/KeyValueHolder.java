/*
 * Mutable name and EntryValue pair; the no-argument constructor leaves both null.
 */
package unnamed;

public final class KeyValueHolder {
    public String name;
    public EntryValue value;

    public KeyValueHolder() {
    }

    public KeyValueHolder(String name, EntryValue value) {
        this.name = name;
        this.value = value;
    }
}
