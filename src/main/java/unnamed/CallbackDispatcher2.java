/*
 * Sends IntCallback events to a target whose type depends on a kind tag set at construction. For
 * kind 0, each event goes to every IntCallback in an ArrayList target. Kinds other than 0 act only
 * on onEvent and onInt and do nothing for onIntFloatInt. The no-argument constructor builds a
 * kind-0 dispatcher that starts with an empty list of initial capacity 3.
 */
package unnamed;

import com.bradevan.view.activities.MainActivity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

// kind 0 forwards to a list of callbacks, kind 1 to a Toggleable, any other kind to MainActivity
public final class CallbackDispatcher2 extends IntCallback {
    public final int kind;
    public final Object target;

    public CallbackDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.IntCallback
    public final void onEvent(int value) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                try {
                    ArrayList arrayList = (ArrayList) obj;
                    // The size is read once before the loop, so a callback appended during
                    // dispatch is not called in this pass, and callbacks are called in list order.
                    int size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        ((IntCallback) arrayList.get(index)).onEvent(value);
                    }
                    return;
                } catch (ConcurrentModificationException exc) {
                    // The exception is rethrown as an IllegalStateException with the original kept
                    // as its cause.
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", exc);
                }
            // Kind 1 deactivates the target on every event, whatever the value is.
            case 1:
                ((Toggleable) obj).setActive(false);
                return;
            default:
                MainActivity mainActivity = (MainActivity) obj;
                int ignored = MainActivity.DEFAULT_VALUE;
                // The value is not passed to the activity; the event only triggers a banner
                // refresh.
                mainActivity.updateAppBanner();
                return;
        }
    }

    @Override // unnamed.IntCallback
    public void onIntFloatInt(int first, float fraction, int second) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                try {
                    ArrayList arrayList = (ArrayList) obj;
                    int size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        ((IntCallback) arrayList.get(index)).onIntFloatInt(first, fraction, second);
                    }
                    return;
                } catch (ConcurrentModificationException exc) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", exc);
                }
            // For every kind except 0 this method does nothing.
            default:
                return;
        }
    }

    /**
     * Kind 0 with a fresh list: the dispatcher starts with no callbacks, so dispatching before any
     * are added does nothing.
     */
    public CallbackDispatcher2() {
        this.kind = 0;
        this.target = new ArrayList(3);
    }

    @Override // unnamed.IntCallback
    public void onInt(int value) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                try {
                    ArrayList arrayList = (ArrayList) obj;
                    int size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        ((IntCallback) arrayList.get(index)).onInt(value);
                    }
                    return;
                } catch (ConcurrentModificationException exc) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", exc);
                }
            case 1:
                ((Toggleable) obj).setActive(false);
                return;
            // Kinds other than 0 and 1 ignore onInt.
            default:
                return;
        }
    }
}
