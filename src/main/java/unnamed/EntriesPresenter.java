package unnamed;

/**
 * The bound EntriesContract: screens listing weight entries observe it; notifyEntriesChanged tells
 * them to reload.
 */
public final class EntriesPresenter extends MainThreadObservable implements EntriesContract {

    public void notifyEntriesChanged() {
        notifyObservers(sequence.incrementAndGet());
    }
}
