/*
 * Callback contract with a stop hook and a bind method that takes a BindingPair.
 */
package unnamed;

public interface TaskCallbacks {
    void onStop2();

    void bind(BindingPair pair);
}
