package unnamed;

/**
 * Module key of the presenter that saves weight entries (bound to EntryPresenterImpl); the saving
 * itself runs through UpdateEntryAction.
 */
public interface EntryPresenter {
}
