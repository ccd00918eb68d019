/*
 * Extends BaseCallback with one failure notification carrying the Throwable that occurred.
 */
package unnamed;

public interface ErrorCallback extends BaseCallback {
    void onFailure(Throwable error);
}
