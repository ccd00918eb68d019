package unnamed;

/** The goal of the goal flow was saved: the flow's callback hears that it is done. */
public final class SaveGoalCallback implements ActionRunnable {
    public final int kind;
    public final ReportFileStore flow;

    public SaveGoalCallback(int kind, ReportFileStore flow) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public final void run() {
        ((ActionCallback) flow.crashlyticsDir).onDone();
    }
}
