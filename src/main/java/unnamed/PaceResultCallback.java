package unnamed;

/**
 * Draws the pace screen's curve when the goal comes in; built by OverallPaceCallback it keeps the
 * overall pace value the plan was set to.
 */
public final class PaceResultCallback implements ResultCallback {
    public final Object owner;
    public final Object screen;
    public final ResultCallback2 listener;
    public final Float value;

    public PaceResultCallback(GoalViewModel viewModel, Object screen, ResultCallback2 listener) {
        this.owner = viewModel;
        this.screen = screen;
        this.listener = listener;
        this.value = null;
    }

    public PaceResultCallback(Object owner, Float value) {
        this.owner = owner;
        this.screen = null;
        this.listener = null;
        this.value = value;
    }

    /** A goal came in (loaded or saved): the screen's curve is drawn for it. */
    @Override
    public final void onResult(Object result) {
        if (listener != null && result instanceof com.bradevan.data.entities.Goal) {
            ((GoalViewModel) owner).drawCurve((android.content.Context) screen, listener);
        }
    }
}
