/*
 * Groups the received weight entries by the Week of each entry's date and hands the groups to the
 * wrapped callback as a list in the week order that SortComparator(12) sets.
 */
package unnamed;

import com.bradevan.data.entities.Week;
import com.bradevan.data.entities.WeightEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

public class WeekGroupingCallback implements ResultCallback2 {
    public final ResultCallback2 callback;

    public WeekGroupingCallback(final PlanRepository planRepository, final ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(final Object o) {
        final TreeMap<Week, PlanRepository.WeekGroup> treeMap = new TreeMap<Week, PlanRepository.WeekGroup>(new SortComparator(12));
        for (final WeightEntry weightEntry : (List<WeightEntry>) o) {
            final Week from = Week.from(weightEntry.getDate());
            PlanRepository.WeekGroup group;
            // A week's first entry starts a new group backed by a HashSet, so equal entries in one
            // week collapse into one; later entries join the existing group.
            if ((group = treeMap.get(from)) != null) {
                group.entries.add(weightEntry);
            } else {
                group = new PlanRepository.WeekGroup(from, new HashSet<WeightEntry>(Collections.singleton(weightEntry)));
            }
            treeMap.put(from, group);
        }
        this.callback.onResult(new ArrayList<>(treeMap.values()));
    }
}
