/*
 * Holds up to three arguments and an int kind, and dispatches on kind when run. The
 * TrialReminderReceiver constructor fixes kind 8 with a context, a pending broadcast result and a
 * shared AtomicBoolean. For kind 8, run sends the trial reminder notification and then passes the
 * pending result to StateBaseParent.finishReceiver. Every other kind throws IllegalStateException
 * when run.
 */
package unnamed;

import com.revenuecat.purchases.Offerings;
import kotlin.coroutines.CoroutineContext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.impl.WorkDatabase;

import com.bradevan.receivers.TrialReminderReceiver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

// Runs one of several deferred actions, chosen by kind.
public final class TaskRunnable2 implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * run casts the three arguments according to kind, so they must have the types that kind's
     * case expects.
     */
    public TaskRunnable2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The receiver argument is not stored; only the context, pending result and flag are kept.
     */
    public TaskRunnable2(TrialReminderReceiver trialReminderReceiver, Context context, BroadcastReceiver.PendingResult pendingResult, AtomicBoolean atomicBoolean) {
        this.kind = 8;
        this.first = context;
        this.second = pendingResult;
        this.third = atomicBoolean;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8:
                Context context2 = (Context) this.first;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.second;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.third;
                int i3 = TrialReminderReceiver.initialValue;
                // Only the run that flips the flag from false to true sends the notification and
                // finishes the receiver. If the flag is already set, for instance by another task
                // sharing it, run returns without doing either.
                if (atomicBoolean.compareAndSet(false, true)) {
                    NotificationHelper.sendTrialReminderNotification(context2);
                    StateBaseParent.finishReceiver(pendingResult);
                    return;
                }
                return;
            default:
                throw new IllegalStateException("TaskRunnable2 kind " + this.kind);
        }
    }
}
