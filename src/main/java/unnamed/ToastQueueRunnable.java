/*
 * Runs one pass of a toast scheduler over a ToastController. It clears pending handler callbacks,
 * may move one queued message onto the screen, dismisses at most one expired toast, and then asks
 * the controller to schedule the next pass. The controller's queue, adapter items and last show
 * and dismiss times are shared state that this pass reads and updates.
 */
package unnamed;

import android.os.Handler;

import com.bradevan.view.common.Sound;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class ToastQueueRunnable implements Runnable {
    public final ToastController state;

    public ToastQueueRunnable(ToastController state) {
        this.state = state;
    }

    @Override
    public final void run() {
        ToastController state = this.state;
        Handler handler = state.handler;
        ArrayDeque queue = state.queue;
        ToastMessage currentItem = null;
        // Removing every pending callback first means only the pass scheduled at the end of this
        // run remains.
        handler.removeCallbacksAndMessages(null);
        ToastAdapter adapter = state.adapter;
        int i = 0;
        int adapterSize;
        if (adapter != null) {
            adapterSize = adapter.items.size();
        } else {
            adapterSize = 0;
        }
        int queueSize = queue.size();
        // With nothing shown and nothing queued, the run stops without calling scheduleNext.
        if (adapterSize <= 0 && queueSize <= 0) {
            return;
        }
        // A new toast is shown only while fewer than three are visible, more than one second after
        // the last dismissal and more than two seconds after the last show; abs makes a clock set
        // back also count as elapsed time.
        if (adapterSize < 3 && queueSize > 0 && Math.abs(System.currentTimeMillis() - state.lastDismissTime) > 1000L
                && Math.abs(System.currentTimeMillis() - state.lastShowTime) > 2000L) {
            ToastMessage item = (ToastMessage) queue.poll();
            if (item != null) {
                if (state.adapter != null) {
                    AppUtils3.logTimedEvent("Toast showed");
                    ((SoundPlayer) (SoundService) Modules.getInstance(SoundService.class)).playSound(Sound.TOAST);
                    ToastAdapter adapter1 = state.adapter;
                    // Each toast expires five seconds after it is shown, and startTime holds that
                    // expiry rather than the show time.
                    long expiry = System.currentTimeMillis() + 5000L;
                    ArrayList items = adapter1.items;
                    PendingRequest entry = new PendingRequest();
                    entry.callback = item;
                    entry.startTime = expiry;
                    items.add(entry);
                    int lastIndex = items.size() - 1;
                    adapter1.changeObservable.notifyInserted(lastIndex, 1);
                    state.lastShowTime = System.currentTimeMillis();
                } else {
                    // Without an adapter, the polled message is dropped and only an exception is
                    // recorded.
                    AppUtils3.recordException(new Throwable("Toast adapter should not be null!"));
                }
            } else {
                AppUtils3.recordException(new Throwable("Toast queue should not be empty!"));
            }
        }
        // Picks the shown toast that expired earliest.
        ToastAdapter adapter1 = state.adapter;
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList items = adapter1 != null ? adapter1.items : new ArrayList();
        int size2 = items.size();
        PendingRequest entry = null;
        while (i < size2) {
            Object obj = items.get(i);
            i++;
            PendingRequest entry1 = (PendingRequest) obj;
            long entryTime = entry1.startTime;
            // With expiries at 100 and 200 and the current time at 250, the toast expiring at 100
            // is chosen, and only that one is dismissed in this run.
            if (currentTimeMillis > entryTime && (entry == null || entry.startTime > entryTime)) {
                entry = entry1;
            }
        }
        if (entry != null) {
            currentItem = entry.callback;
        }
        if (currentItem != null) {
            state.dismiss(currentItem);
        }
        state.scheduleNext();
    }
}
