package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;

import com.bradevan.receivers.TrialReminderReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Ends the trial reminder broadcast with the answer of the purchases check, unless the 7-second
 * fallback has already ended it: a due reminder posts the notification.
 */
public final class ReminderResultCallback {
    public final TrialReminderReceiver receiver;
    public final Handler handler;
    public final Context context;
    public final BroadcastReceiver.PendingResult pendingResult;
    public final AtomicBoolean finished;

    public ReminderResultCallback(TrialReminderReceiver receiver, Handler handler, Context context,
            BroadcastReceiver.PendingResult pendingResult, AtomicBoolean finished) {
        this.receiver = receiver;
        this.handler = handler;
        this.context = context;
        this.pendingResult = pendingResult;
        this.finished = finished;
    }

    public final void onResult(boolean reminderDue) {
        if (!finished.compareAndSet(false, true)) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        if (reminderDue) {
            NotificationHelper.sendTrialReminderNotification(context);
        }
        StateBaseParent.finishReceiver(pendingResult);
    }
}
