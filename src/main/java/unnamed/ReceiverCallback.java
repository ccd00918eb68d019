package unnamed;

import android.content.BroadcastReceiver;

/** Ends an async broadcast (goAsync) once the work started for it is done. */
public final class ReceiverCallback implements Runnable {
    public final int kind;
    public final BroadcastReceiver.PendingResult pendingResult;

    public ReceiverCallback(int kind, BroadcastReceiver.PendingResult pendingResult) {
        this.kind = kind;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        pendingResult.finish();
    }
}
