package unnamed;

/**
 * The sentinel head of a layout node's modifier chain (Compose UI's NodeChain): a modifier node
 * that prints as "<Head>"; it adds no state of its own.
 */
public final class HeadTag extends BaseItem {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
