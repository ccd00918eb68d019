package unnamed;

/** A formatted value with its label, e.g. "72.5 kg" / "Weight". */
public final class LabeledValue {
    public final String value;
    public final String label;

    public LabeledValue(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
