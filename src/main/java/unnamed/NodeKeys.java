package unnamed;

/** Semantics keys a layout node's config is read with by the translation code. */
public final class NodeKeys {
    /** The action that swaps a node's text for its translation. */
    public static final SemanticsKey TRANSLATION = new SemanticsKey("SetTextSubstitution");

    private NodeKeys() {
    }
}
