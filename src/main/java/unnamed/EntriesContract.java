package unnamed;

/** Module key of the observable list of all weight entries (bound to EntriesPresenter). */
public interface EntriesContract {
}
