/*
 * Handles a loaded goal by preparing chart data. It converts the held weight entries to BMI values
 * and collects their non-null dates. It then asks the record store to load records for those
 * dates, handing the goal, the dates and the BMI values on to the next callback.
 */
package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class GoalResultHandler2 implements ResultCallback2 {

    public final GoalChartPresenter presenter;
    public final List entries;

    public GoalResultHandler2(GoalChartPresenter presenter, List entries) {
        this.presenter = presenter;
        this.entries = entries;
    }

    @Override
    public final void onResult(Object result) {
        final Goal goal = (Goal) result;
        presenter.interactor.getClass();
        final var bmiPresenter = (BmiPresenter) (BmiProvider) Modules.getInstance(BmiProvider.class);

        final var entries = this.entries;
        // One BMI value per entry, in input order, or all nulls when no height is stored.
        final var weights = bmiPresenter.scaleWeights(entries);

        // Entries without a date are dropped here, so dates can end up shorter than weights.
        List<LocalDate> dates = new ArrayList<>();
        for (WeightEntry point : (List<WeightEntry>) entries) {
            final LocalDate date = point.getDate();
            if (date != null) {
                dates.add(date);
            }
        }

        presenter.interactor.getClass();
        final var goalRepository = (RecordRepository) Modules.getInstance(RecordRepository.class);
        final var callback = new GoalResultCallback3(this, dates, goal, weights);
        final var repository = (RecordRepositoryImpl) goalRepository;
        final var database = repository.database();
        // loadAllIn receives the dates together with a callback that carries the repository, the
        // same dates and the next goal callback.
        final var datesCallback = new GoalDatesCallback(repository, dates, callback);
        ((WeightStore) database).loadAllIn(dates, datesCallback);
    }
}
