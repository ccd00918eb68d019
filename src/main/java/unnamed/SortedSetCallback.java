/*
 * Turns a set result into a list sorted by a comparator picked for the sorter's resolved locale,
 * then hands that list to the delegate; the set itself is left unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public class SortedSetCallback implements ResultCallback {
    public final WorkerProvider sorter;
    public final ResultCallback delegate;

    public SortedSetCallback(WorkerProvider sorter, ResultCallback delegate) {
        this.sorter = sorter;
        this.delegate = delegate;
    }

    @Override
    public final void onResult(Object result) {
        Set exerciseSlots = (Set) result;
        ArrayList list = new ArrayList<>(exerciseSlots);
        list.sort(WorkerProvider.comparatorFor(LocaleUtils.resolve(sorter.localeTag)));
        delegate.onResult(list);
    }
}
