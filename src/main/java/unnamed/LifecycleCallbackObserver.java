/*
 * Lifecycle callback with two behaviors chosen by type, which each constructor fixes. Type 0 waits
 * for ON_START to deliver a pending Bundle stored under its key to a result listener, and on
 * ON_DESTROY unregisters itself and the host's listener for that key. Type 1 drives a
 * coroutine-backed state: ON_CREATE launches a block, ON_START resumes the waiting callbacks and a
 * paused state, ON_STOP marks the state paused, and ON_DESTROY cancels it. The four generic fields
 * mean different things per type, so each must be cast to what its constructor stored.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

public final class LifecycleCallbackObserver 
        implements Callback2 {
    /**
     * 0 for the result-listener constructor and 1 for the coroutine one; onResult switches on this
     * value.
     */
    public final int type;
    /**
     * For type 0, the result key string; for type 1, the coroutine scope the ON_CREATE block is
     * launched in.
     */
    public final Object key;
    /**
     * For type 0, the ResultListener; for type 1, the ListenerHolder, which may be null.
     */
    public final Object value;
    /**
     * For type 0, the ObservedLifecycle this observer removes itself from; for type 1, the
     * LifecycleState.
     */
    public final Object owner;
    /**
     * For type 0, the ResultHost holding pending results and listeners; for type 1, the
     * DefaultLifecycleEventObserver passed to the launched block.
     */
    public final Object host;

    public LifecycleCallbackObserver(ResultHost resultHost, String key, ResultListener listener, ObservedLifecycle lifecycle) {
        this.type = 0;
        this.host = resultHost;
        this.key = key;
        this.value = listener;
        this.owner = lifecycle;
    }

    public LifecycleCallbackObserver(CoroutineScope coroutineScope, ListenerHolder value, LifecycleState state, DefaultLifecycleEventObserver observer) {
        this.type = 1;
        this.key = coroutineScope;
        this.value = value;
        this.owner = state;
        this.host = observer;
    }

    @Override
    public final void onResult(SomethingProvider source, LifecycleEvent event) {
        switch (type) {
            case 0:
                {
                    ResultHost resultHost = (ResultHost) this.host;
                    Map pendingResults = resultHost.pendingResults;
                    String key = (String) this.key;
                    // A result stored under the key is delivered only on ON_START and then
                    // removed, so it reaches the listener once.
                    if (event == LifecycleEvent.ON_START) {
                        Bundle bundle = (Bundle) pendingResults.get(key);
                        if (bundle != null) {
                            ((ResultListener) this.value).deliverResult(bundle, key);
                            pendingResults.remove(key);
                            ResultHost.isLoggable(2);
                        }
                    }
                    // On destroy, the observer is removed from the lifecycle and the host's
                    // listener for this key is dropped.
                    if (event == LifecycleEvent.ON_DESTROY) {
                        ((ObservedLifecycle) this.owner).removeObserver(this);
                        resultHost.resultListeners.remove(key);
                    }
                    return;
                }
            default:
                {
                    ResumeHandle resumeHandle = null;
                    switch (event) {
                        case ON_CREATE:
                            {
                                TransactionUtils.launch((CoroutineScope) this.key, null, Dispatcher.UNDISPATCHED,
                                        new SuspendBlock((DefaultLifecycleEventObserver) this.host, (LifecycleState) this.owner,
                                                source, this, null, 11), 1);
                                break;
                            }
                        case ON_START:
                            {
                                ListenerHolder holder = (ListenerHolder) this.value;
                                if (holder != null) {
                                    CallbackState callback = (CallbackState) holder.state;
                                    synchronized (callback.lock) {
                                        boolean done;
                                        // The lock taken here is already held, and Java monitors
                                        // are reentrant, so this nested block does not block.
                                        synchronized (callback.lock) {
                                            done = callback.done;
                                        }
                                        // done is set before the loop, so a later ON_START finds
                                        // it true and skips, and the waiting targets resume only
                                        // once.
                                        if (!done) {
                                            // Swap the lists so new callbacks go to the spare one while these are resumed.
                                            ArrayList pendingResumes = (ArrayList) callback.pending;
                                            callback.pending = (ArrayList) callback.spare;
                                            callback.spare = pendingResumes;
                                            callback.done = true;
                                            int size = pendingResumes.size();
                                            // Each waiting target is resumed with UNIT while the
                                            // lock is held, and the list is cleared afterwards.
                                            for (int i = 0; i < size; i++) {
                                                ((ResumeTarget) pendingResumes.get(i)).resumeWith(UnitValue.UNIT);
                                            }
                                            pendingResumes.clear();
                                        }
                                    }
                                }
                                LifecycleState state = (LifecycleState) this.owner;
                                synchronized (state.lock) {
                                    // Only a paused state is resumed. The handle is taken under
                                    // the lock but resumed after the lock is released.
                                    if (state.paused) {
                                        state.paused = false;
                                        resumeHandle = state.resumeAfterPause();
                                    }
                                }
                                if (resumeHandle != null) {
                                    UnitValue unit = UnitValue.UNIT;
                                    ((CancellableResumeTarget) resumeHandle).resumeWith(unit);
                                }
                                break;
                            }
                        case ON_STOP:
                            {
                                LifecycleState state = (LifecycleState) this.owner;
                                synchronized (state.lock) {
                                    // ON_STOP only sets the paused flag; the next ON_START clears
                                    // it and resumes.
                                    state.paused = true;
                                    break;
                                }
                            }
                        case ON_DESTROY:
                            ((LifecycleState) this.owner).cancel();
                            break;
                        // These events need no action.
                        case ON_PAUSE:
                        case ON_RESUME:
                        case ON_ANY:
                            break;
                        default:
                            // Reached only for an event constant not listed above.
                            Exhaustive.fail();
                            break;
                    }
                    return;
                }
        }
    }
}
