package unnamed;

/**
 * ListNode that prints as "<Head>"; it adds no state of its own.
 */
public final class HeadTag extends ListNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
