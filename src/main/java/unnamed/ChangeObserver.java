/*
 * Builds a GoalDao around an ActionListener made from the given helper, subscribes itself to it,
 * and keeps the GoalDao; onStateChanged ignores state changes.
 */
package unnamed;

public final class ChangeObserver extends BaseObserver
{
    public final GoalDao subscription;

    public ChangeObserver(OnBackPressedHelper onBackPressedHelper)
    {
        GoalDao subscription = new GoalDao(new ActionListener(9, onBackPressedHelper));
        subscription.subscribe(this);
        this.subscription = subscription;
    }

    @Override
    public final void onStateChanged(boolean isEnabled)
    {
    }
}
