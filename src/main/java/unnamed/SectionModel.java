package unnamed;

/** The model of a labelled section of a paywall: the flow of its current value. */
public final class SectionModel {
    public final Object valueFlow;

    public SectionModel(Object valueFlow) {
        this.valueFlow = valueFlow;
    }
}
