package unnamed;

/** Marks what a content controller is about to show (kind 22: the expired screen refreshed). */
public final class ContentEvent {
    public final int kind;

    public ContentEvent(int kind) {
        this.kind = kind;
    }
}
