package unnamed;

/** Last step of saving an entry: hands control back to the action's caller (the screen). */
public final class UpdateEntryCallback implements ActionRunnable {

    /** One plain step of the save chain. */
    public static final class Step implements ActionRunnable {
        public final Runnable body;

        public Step(Runnable body) {
            this.body = body;
        }

        @Override
        public void run() {
            body.run();
        }
    }

    public final UpdateEntryAction action;

    public UpdateEntryCallback(UpdateEntryAction action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.callback.run();
    }
}
