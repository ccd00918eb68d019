/*
 * Holds a value with a label and an enabled flag; value and label are fixed at construction, while
 * enabled can change later.
 */
package unnamed;

public final class TaggedValue {
    public final String label;
    public boolean enabled;
    public final Object value;

    public TaggedValue(Object value, String str, boolean enabled) {
        this.label = str;
        this.enabled = enabled;
        this.value = value;
    }
}
