/*
 * Callback that extends CallbackBase with one method taking a provider and a listener.
 */
package unnamed;

public interface Callback2 extends CallbackBase {
    void onResult(SomethingProvider provider, CallbackListener listener);

}
