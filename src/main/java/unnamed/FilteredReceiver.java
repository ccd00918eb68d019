/*
 * Passes both constructor arguments to BaseChartPresenter and adds a mutable callback field.
 */
package unnamed;

public final class FilteredReceiver extends BaseChartPresenter {
    public ChallengePresenter callback;

    public FilteredReceiver(int value, boolean flag) {
        super(value, flag);
    }
}
