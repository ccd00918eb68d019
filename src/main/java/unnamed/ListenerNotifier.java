/*
 * Runnable that, when run, hands WeightEntryHolder2.INSTANCE to the callback held by its
 * WeightEntryCallback.
 */
package unnamed;

public class ListenerNotifier implements ActionRunnable {

    public final WeightEntryCallback entryCallback;

    public ListenerNotifier(WeightEntryCallback unitIncrementListener) {
        this.entryCallback = unitIncrementListener;
    }

    @Override
    public final void run() {
        this.entryCallback.callback.onResult(WeightEntryHolder2.INSTANCE);
    }
}
