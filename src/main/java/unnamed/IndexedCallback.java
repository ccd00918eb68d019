/*
 * Callback for item changes, removals and scrolls, each identified by an index.
 */
package unnamed;

public interface IndexedCallback {
    void onItemChanged(int index);

    void onItemRemoved(int index);

    void onItemScrolled(int index, float value);
}
