package unnamed;

import com.bradevan.data.entities.BmiMode;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.entities.BmiCategory;

import java.util.List;

/**
 * Builds the BMI tab's category rows from the sorted weight entries: the newest BMI's category is
 * marked; in weight mode the rows also carry the height and the weight unit (EMPTY without entries).
 */
public final class BmiRowsCallback implements ResultCallback2 {
    public final BmiPresenter presenter;
    public final ResultCallback2 listener;

    public BmiRowsCallback(BmiPresenter presenter, ResultCallback2 listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public final void onResult(Object result) {
        final List<WeightEntry> entries = (List<WeightEntry>) result;
        if (entries == null || entries.isEmpty()) {
            listener.onResult(ActiveResourceMap.EMPTY);
            return;
        }
        final Float bmi = (Float) presenter.scaleWeights(entries.subList(entries.size() - 1, entries.size())).get(0);
        final ActiveResourceMap rows = new ActiveResourceMap(6, true);
        rows.selectedCategory = BmiCategory.fromBmi(bmi);
        if (presenter.getBmiMode() == BmiMode.WEIGHT) {
            rows.value = ((HeightStore) Modules.getInstance(HeightStore.class)).getHeight();
            rows.unit = ((UnitSettings) presenter.getUnitSettings()).getWeightUnit();
        }
        listener.onResult(rows);
    }
}
