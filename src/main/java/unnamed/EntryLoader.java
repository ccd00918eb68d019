package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;

/**
 * Loads what the entry screen shows for one day. The running load is pendingRequest (cancelled
 * when the screen goes away); request is the load being answered and entry the weight entry it
 * found.
 */
public final class EntryLoader {

    /** One load: the day asked for and who gets the EntryUiData. */
    public static final class Request {
        public final LocalDate date;
        public final ResultCallback2 callback;

        public Request(LocalDate date, ResultCallback2 callback) {
            this.date = date;
            this.callback = callback;
        }
    }

    public final ComponentHost activity;
    public final String source;
    public final EntryRepository repository;
    public Cancelable pendingRequest;
    public Request request;
    public WeightEntry entry;
    /** The load that dismiss cancelled, which resume starts again. */
    public Request stopped;

    public EntryLoader(ComponentHost activity, String source) {
        this.activity = activity;
        this.source = source;
        this.repository = new EntryRepositoryImpl();
        this.pendingRequest = EntryLoadCallback.NOTHING_PENDING;
    }

    /** Loads the day; callback gets its EntryUiData on the main thread unless cancelled first. */
    public void load(LocalDate date, ResultCallback2 callback) {
        pendingRequest.cancel();
        final var loadCallback = new EntryLoadCallback(this, date, callback, 1);
        ((EntryRepositoryImpl) repository).loadEntry(date, loadCallback);
    }

    /** Called when the screen stops: a pending result would arrive for a hidden screen. */
    public void dismiss() {
        stopped = pendingRequest != EntryLoadCallback.NOTHING_PENDING ? request : null;
        pendingRequest.cancel();
        pendingRequest = EntryLoadCallback.NOTHING_PENDING;
    }

    /** Called when the screen resumes: the load that dismiss cancelled starts again. */
    public void resume() {
        if (stopped != null) {
            load(stopped.date, stopped.callback);
            stopped = null;
        }
    }
}
