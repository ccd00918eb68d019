/*
 * Turns a list of weight entries into one BMI for the listener: the list's last entry is taken as
 * the newest and converted by the presenter's scaleWeights.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.util.List;

/** Picks the BMI of the newest weight entry (null without a height or entries). */
public final class CurrentBmiCallback implements ResultCallback2 {
    public final BmiPresenter presenter;
    public final ResultCallback2 listener;

    public CurrentBmiCallback(BmiPresenter presenter, ResultCallback2 listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public final void onResult(Object result) {
        final List<WeightEntry> entries = (List<WeightEntry>) result;
        // A null or empty list gives the listener null before subList could fail.
        if (entries == null || entries.isEmpty()) {
            listener.onResult(null);
            return;
        }
        // subList(size - 1, size) holds only the last entry, so five entries pass just index 4.
        final List bmis = presenter.scaleWeights(entries.subList(entries.size() - 1, entries.size()));
        listener.onResult(bmis.get(0));
    }
}
