package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import java.time.LocalDate;
import java.util.HashMap;

/**
 * Small helpers merged into one class that switches on kind:
 * 17 maps each option of a picker to the name it is shown by (first is the context, second the
 * list of options),
 * 24 passes a click on an entry's photo to the list's photo listener with the entry's date
 * (first is the PhotoListener, second the LocalDate),
 * and, built from a LayoutInflater, a pool of row views: for each holder class a deque of unused
 * holders (pools), and the inflater that makes new ones.
 */
public final class HandlerHolder implements Transformer3, PhotoClickListener, CallResponseCallback {
    /** Kind of the view pool. */
    public static final int KIND_VIEW_POOL = 0;

    public final int kind;
    public final Object first;
    public final Object second;
    /** View pool: unused holders by class (ArrayDeque each), and the inflater of new rows. */
    public final HashMap pools;
    public final Object inflater;
    /** Kind 12 (callback of a call that answers on the main thread): the call it belongs to. */
    public Object call;
    /** Crash marker file: the report store whose crash directory holds it, and its file name. */
    public Object fileStore;
    /** Photo source sheet: the photo type selector (a SelectorView) whose choice goes with the pick. */
    public Object selector;

    public HandlerHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.pools = null;
        this.inflater = null;
    }

    /** Kind 12: first is the call, second its callback. */
    public HandlerHolder(int kind, Object first, Object second, boolean unused) {
        this(kind, first, second);
        this.call = first;
    }

    public HandlerHolder(LayoutInflater inflater) {
        this.kind = KIND_VIEW_POOL;
        this.first = null;
        this.second = null;
        this.pools = new HashMap();
        this.inflater = inflater;
    }

    /** Kind 17: the name of a picker option, in the context's language. */
    @Override
    public Object apply(Object option) {
        return ((Selectable) option).getName((Context) first);
    }

    /** Kind 24: the photo opens full screen, for the day of its entry. */
    @Override
    public void onPhotoFullScreenClicked(PhotoRef photo) {
        ((PhotoListener) first).onPhotoFullScreenClicked((Photo) photo, (LocalDate) second);
    }

    /** Kind 24: the entries list offers no editing of a photo. */
    @Override
    public void onPhotoEditClicked() {
    }

    /** Kind 24: the entries list offers no deleting of a photo. */
    @Override
    public void onPhotoDeleteClicked() {
    }

    /** Kind 12: the call's response goes to its callback on the call's callback executor. */
    @Override
    public void onResponse(CancellableContinuation2 delegate, Object response) {
        ((ExecutorCall) call).callbackExecutor.execute(() -> ((Subscriber) second).onResponse(call, response));
    }

    /** Kind 12: so does the failure. */
    @Override
    public void onFailure(CancellableContinuation2 delegate, Throwable throwable) {
        ((ExecutorCall) call).callbackExecutor.execute(() -> ((Subscriber) second).onFailure(call, throwable));
    }

    /** View pool: an unused holder of the class, or a new one from the factory when none is left. */
    public Object obtain(Class type, HolderFactory factory) {
        final java.util.ArrayDeque deque = (java.util.ArrayDeque) pools.get(type);
        final Object pooled = deque == null ? null : deque.poll();
        return pooled != null ? pooled : factory.create();
    }

    /** View pool: keeps the holder for the next card that needs one of its class. */
    public void recycle(PooledHolder holder) {
        java.util.ArrayDeque deque = (java.util.ArrayDeque) pools.get(holder.getClass());
        if (deque == null) {
            deque = new java.util.ArrayDeque();
            pools.put(holder.getClass(), deque);
        }
        deque.add(holder);
    }

    /** Runs the task on the holder's thread: first is its Handler or Executor. */
    public static void post(HandlerHolder holder, Runnable task) {
        run(holder, task);
    }

    /** Queues the report task on the holder's worker thread. */
    public static void submit(HandlerHolder holder, Runnable task) {
        run(holder, task);
    }

    private static void run(HandlerHolder holder, Runnable task) {
        if (holder.first instanceof android.os.Handler) {
            ((android.os.Handler) holder.first).post(task);
        } else if (holder.first instanceof java.util.concurrent.Executor) {
            ((java.util.concurrent.Executor) holder.first).execute(task);
        } else {
            task.run();
        }
    }
}
