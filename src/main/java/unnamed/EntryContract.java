package unnamed;

/** Module key of the observable single-entry presenter (bound to EntryPresenterImpl). */
public interface EntryContract {
}
