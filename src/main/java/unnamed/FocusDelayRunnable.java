package unnamed;

/** Runs a delayed focus of the presenter's input: shows the keyboard again when it was visible. */
public final class FocusDelayRunnable implements Runnable {
    public final ItemPresenter presenter;
    public final boolean keyboardVisible;

    public FocusDelayRunnable(ItemPresenter presenter, boolean keyboardVisible) {
        this.presenter = presenter;
        this.keyboardVisible = keyboardVisible;
    }

    @Override
    public void run() {
        presenter.focusInput(keyboardVisible);
    }
}
