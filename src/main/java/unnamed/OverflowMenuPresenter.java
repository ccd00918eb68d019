package unnamed;

/** Presenter of a toolbar overflow menu. */
public interface OverflowMenuPresenter {
    boolean isOverflowShowing();
}
