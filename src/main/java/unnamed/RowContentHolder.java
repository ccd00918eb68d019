package unnamed;

/** The content lambda of a row, called with the row scope, the composer and the changed flags. */
public final class RowContentHolder {
    public final Combiner3 content;

    public RowContentHolder(Combiner3 content) {
        this.content = content;
    }
}
