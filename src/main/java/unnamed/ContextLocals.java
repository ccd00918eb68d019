package unnamed;

/** The composition local that holds the Android Context of a composition. */
public final class ContextLocals {
    public static final Object LOCAL_CONTEXT = "LocalContext";

    private ContextLocals() {
    }
}
