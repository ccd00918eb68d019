package unnamed;

/** A small action on a target, selected by kind (e.g. insets on older platforms). */
public final class TaggedAction {
    public final int kind;
    public final Object target;

    public TaggedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
