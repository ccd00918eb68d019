/*
 * A callback contract that pairs a completion hook with an equality test between an old item and a
 * new item.
 */
package unnamed;

public interface ResultCallback3 {

    void onCompleted(CallbackResult result);

    boolean areEqual(Object oldItem, Object newItem);
}
