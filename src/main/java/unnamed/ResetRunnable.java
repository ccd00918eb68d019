package unnamed;

/** Puts the fingerprint dialog back to its waiting state two seconds after an error. */
public final class ResetRunnable implements Runnable {
    public final FingerprintDialog dialog;

    public ResetRunnable(FingerprintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.presenterState != null) {
            dialog.presenterState.setState(1);
        }
        if (dialog.errorView != null) {
            dialog.errorView.setText("");
        }
    }
}
