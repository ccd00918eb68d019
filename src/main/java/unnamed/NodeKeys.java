package unnamed;

/** Semantics keys a layout node's config is written and read with. */
public final class NodeKeys {
    /** The action that swaps a node's text for its translation. */
    public static final SemanticsKey TRANSLATION = new SemanticsKey("SetTextSubstitution");
    /** The tag a test finds a node by (Modifier.testTag). */
    public static final SemanticsKey TEST_TAG = new SemanticsKey("TestTag");

    private NodeKeys() {
    }
}
