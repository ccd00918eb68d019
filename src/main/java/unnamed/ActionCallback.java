/*
 * Callback that ends an action either with a failure message or as done.
 */
package unnamed;

public interface ActionCallback {
    void onFailure(String message);
    
    void onDone();
}
