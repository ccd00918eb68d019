/*
 * On its broadcast, holds the receiver open with goAsync and enqueues one work request that
 * TickSchedulerImpl builds for one hour. It then dispatches a "midnight" event through
 * TickEventDispatcherImpl with a ReceiverCallback that carries the PendingResult.
 */
package com.bradevan.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import unnamed.Modules;
import unnamed.ReceiverCallback;
import unnamed.TickEventDispatcher;
import unnamed.TickEventDispatcherImpl;
import unnamed.TickScheduler;
import unnamed.TickSchedulerImpl;
import unnamed.WorkQueue;
import unnamed.WorkQueueImpl;

public class MidnightTickReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        TickScheduler tickScheduler = (TickScheduler) Modules.getInstance(TickScheduler.class);
        PendingResult pendingResult = goAsync();

        // The callback holds the PendingResult, so completing the broadcast is left to the
        // dispatch path.
        ReceiverCallback receiverCallback = new ReceiverCallback(5, pendingResult);
        WorkQueue workQueue = (WorkQueue) Modules.getInstance(WorkQueue.class);
        // enqueue takes a list, so the single request is wrapped with singletonList.
        List list = Collections.singletonList(((TickSchedulerImpl) tickScheduler).buildRequest(Duration.ofHours(1)));
        ((WorkQueueImpl) workQueue).enqueue(list);
        ((TickEventDispatcherImpl) (TickEventDispatcher) Modules.getInstance(TickEventDispatcher.class)).dispatch("midnight", receiverCallback);
    }

}
