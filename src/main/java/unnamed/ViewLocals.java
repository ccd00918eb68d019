package unnamed;

/** The composition locals that hold the host View of a composition. */
public final class ViewLocals {
    public static final Object LOCAL_VIEW = "LocalView";

    private ViewLocals() {
    }
}
