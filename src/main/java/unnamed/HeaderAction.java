package unnamed;

/** How a presenter's header row looks (kind: which icon and text style). */
public final class HeaderAction {
    public final int kind;

    public HeaderAction(int kind) {
        this.kind = kind;
    }
}
