package unnamed;

/** Module key of the presenter that shows achievement dialogs (bound to DialogPresenter). */
public interface DialogContract {
}
