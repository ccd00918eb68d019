package unnamed;

/** Listener of a finished task, by kind; 23: the in-app review flow finished, which is only logged. */
public final class ResultAction implements CompletionListener {
    public final int kind;

    public ResultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        AppUtils3.logSimpleEvent("rating_google_dialog_completed");
    }
}
