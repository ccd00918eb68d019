package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Receives every stored weight entry and passes them on newest first, the order the entry list
 * shows them in.
 */
public final class EntriesLoader implements ResultCallback2 {
    public final EntriesPresenter presenter;
    public final ResultCallback2 callback;

    public EntriesLoader(EntriesPresenter presenter, ResultCallback2 callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        final List<WeightEntry> entries = new ArrayList<>((Collection<WeightEntry>) result);
        entries.sort(Comparator.comparing(WeightEntry::getDate).reversed());
        callback.onResult(new EntryListData(entries));
    }
}
