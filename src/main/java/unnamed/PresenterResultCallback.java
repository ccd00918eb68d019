package unnamed;

/**
 * Result callback that casts its argument to GoalProgress. It then posts a ProgressResultTask
 * holding itself and that progress to the store module's result queue; a null progress is passed
 * on unchecked.
 */
public class PresenterResultCallback implements ResultCallback2 {

    public final TrendsDataProvider owner;
    public final ResultCallback2 callback;

    public PresenterResultCallback(TrendsDataProvider trendsPresenter, ResultCallback2 callback) {
        this.owner = trendsPresenter;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object goalProgress) {
        GoalProgress goal = (GoalProgress) goalProgress;
        this.owner.getClass();
        ((WeightStore) (StoreService) Modules.getInstance(StoreService.class)).postResultTask(new ProgressResultTask(this, goal));
    }
}
