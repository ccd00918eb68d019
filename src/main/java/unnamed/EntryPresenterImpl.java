package unnamed;

/**
 * The bound EntryPresenter and EntryContract: screens showing one entry observe it and reload
 * when an entry is saved (notifyEntryChanged).
 */
public final class EntryPresenterImpl extends MainThreadObservable implements EntryPresenter, EntryContract {
}
