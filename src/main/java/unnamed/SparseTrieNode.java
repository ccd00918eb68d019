/*
 * Trie node over integer keys, storing a key sequence at the node its keys lead to.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTrieNode {
    public final SparseArray children;
    public KeySequence value;

    public SparseTrieNode(int i) {
        this.children = new SparseArray(i);
    }

    /**
     * Walks keys i through end inclusive and creates missing children; e.g. keys [5, 9] with i 0
     * and end 1 create child 5, then its child 9, which stores the sequence.
     */
    public final void insert(KeySequence sequence, int i, int end) {
        SparseArray sparseArray = this.children;
        SparseTrieNode sparseTrieNode = (SparseTrieNode) sparseArray.get(sequence.keyAt(i));
        if (sparseTrieNode == null) {
            sparseTrieNode = new SparseTrieNode(1);
            sparseArray.put(sequence.keyAt(i), sparseTrieNode);
        }
        if (end > i) {
            sparseTrieNode.insert(sequence, i + 1, end);
        } else {
            sparseTrieNode.value = sequence;
        }
    }
}
