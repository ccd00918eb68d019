/*
 * Callback that receives one result object through onResult.
 */
package unnamed;

public interface SingleResultListener {
    void onResult(Object result);
}
