/*
 * Iterates over a LinkedNodeList and tolerates removal of the node it returned last. atStart means
 * nothing has been returned yet, so next yields the list's head; otherwise next follows
 * current.next. onNodeRemoved steps current back to the removed node's previous node, or returns
 * to the start state when there is none, so iteration continues from the predecessor.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends NodeIteratorBase implements Iterator {
    public ListNode current;
    public boolean atStart;
    public final LinkedNodeList list;

    public NodeIterator(LinkedNodeList list) {
        this.list = list;
        this.atStart = true;
    }

    @Override
    public final void onNodeRemoved(ListNode node) {
        ListNode cur = this.current;
        if (node == cur) {
            ListNode newCur = cur.previous;
            this.current = newCur;
            this.atStart = (newCur == null);
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atStart) {
            ListNode head = this.list.head;
            if (head != null) {
                return true;
            }
            return false;
        } else {
            ListNode cur = this.current;
            if (cur != null) {
                ListNode next = cur.next;
                if (next != null) {
                    return true;
                }
                return false;
            }
            return false;
        }
    }

    @Override
    public final Object next() {
        ListNode cur;
        if (this.atStart) {
            this.atStart = false;
            cur = this.list.head;
            this.current = cur;
        } else {
            ListNode curr = this.current;
            if (curr != null) {
                cur = curr.next;
            } else {
                cur = null;
            }
            this.current = cur;
        }
        return cur;
    }
}
