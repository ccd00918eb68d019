package unnamed;

/** A mutable value holder read by the UI code (Compose's MutableState, without snapshots). */
public class MutableValue {
    public Object value;

    public MutableValue() {
    }

    public MutableValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
