/*
 * Receives the loaded weight entries, sorts a copy of them by date and passes that copy on to the
 * next callback. The presenter and height are kept alongside the callback.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.util.ArrayList;
import java.util.List;

/** Sorts the loaded weight entries by date and hands them on (the height is known). */
public final class BmiWeightsCallback implements ResultCallback2 {
    public final BmiPresenter presenter;
    public final ResultCallback2 callback;
    public final Float height;

    public BmiWeightsCallback(BmiPresenter presenter, ResultCallback2 callback, Float height) {
        this.presenter = presenter;
        this.callback = callback;
        this.height = height;
    }

    @Override
    public final void onResult(Object result) {
        // Sorting a new list leaves the loader's list untouched. A null result would throw
        // NullPointerException in this constructor.
        final ArrayList<WeightEntry> entries = new ArrayList<>((List<WeightEntry>) result);
        // The sort is ascending, oldest first, so the newest entry ends up last, which is the one
        // BmiRowsCallback reads. List.sort is stable, so entries with equal dates keep their
        // loaded order.
        entries.sort((a, b) -> a.getDate().compareTo(b.getDate()));
        callback.onResult(entries);
    }
}
