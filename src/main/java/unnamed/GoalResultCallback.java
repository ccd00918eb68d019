package unnamed;

import android.content.Context;

import com.bradevan.data.entities.Goal;

public class GoalResultCallback implements ResultCallback {
    public final GoalViewModel viewModel;
    public final Context context;
    public final ResultCallback delegate;

    public GoalResultCallback(GoalViewModel viewModel, Context context, Object delegate) {
        this.viewModel = viewModel;
        this.context = context;
        this.delegate = delegate instanceof ResultCallback ? (ResultCallback) delegate : new ResultCallback() {
            @Override
            public void onResult(Object result) {
                ((ResultCallback2) delegate).onResult(result);
            }
        };
    }

    /** Without a view model: the stored goal goes straight to the delegate (kind picks nothing). */
    public GoalResultCallback(ResultCallback delegate, int kind) {
        this.viewModel = null;
        this.context = null;
        this.delegate = delegate;
    }

    /** The goal could not be stored. */
    public final void fail() {
        delegate.onFailure("Goal could not be saved. Should not happen!");
    }

    /**
     * The result must be a Goal or the cast throws. It is wrapped in a GoalAction and dispatched
     * through the view model.
     */
    @Override
    public final void onResult(Object goalObj) {
        if (!(goalObj instanceof Goal)) {
            return;
        }
        Goal goal = (Goal) goalObj;
        if (viewModel == null) {
            // A goal the goal flow created or moved: the entries lists mark its start and the plan shows it, so both reload.
            ((EntriesPresenter) Modules.getInstance(EntriesContract.class)).notifyEntriesChanged();
            ((MainThreadDispatcher) Modules.getInstance(WeightPlanStore.class)).newToken();
            delegate.onSuccess(goal);
            return;
        }
        GoalAction action = new GoalAction(this, goal);
        int dispatchMode = GoalViewModel.DISPATCH_MODE;
        this.viewModel.dispatch(action);
    }
}
