package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Receives the rows of the "all challenges" list built on a worker thread and hands them to the
 * screen's consumer on the main thread.
 */
public final class ChallengeListCallback implements ResultCallback2 {
    public final ChallengeListServiceImpl service;
    public final IndexedConsumer consumer;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ChallengeListCallback(ChallengeListServiceImpl service, IndexedConsumer consumer) {
        this.service = service;
        this.consumer = consumer;
    }

    @Override
    public final void onResult(Object rows) {
        mainHandler.post(() -> consumer.accept(rows));
    }

    /** Hands an empty result (nothing loaded) to the screen. */
    public final void deliver(SortedEntryMap empty) {
        onResult(new java.util.ArrayList());
    }
}
