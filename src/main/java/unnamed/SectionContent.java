package unnamed;

/** The content part of a labelled section: its switch value, the change callback and the observed state. */
public final class SectionContent {
    public final boolean value;
    public final Callback7 onValueChange;
    public final ObservedState state;

    public SectionContent(boolean value, Callback7 onValueChange, ObservedState state) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.state = state;
    }
}
