package unnamed;

/**
 * What the default paywall shows: primary the title and subtitle (StringPair), secondary the
 * purchase cards (PurchaseOptions), tertiary the footer (FooterState).
 */
public final class ContentState {
    public final int kind;
    public final boolean empty;
    public StringPair primary;
    public PurchaseOptions secondary;
    public FooterState tertiary;

    public ContentState(int kind, boolean empty) {
        this.kind = kind;
        this.empty = empty;
    }
}
