package unnamed;

import java.util.ArrayList;

/**
 * The mutable list that Compose code keeps its entries in (a state list): SubListView is its
 * window, the navigation content adds and removes entries, and a disposed entry is removed from it.
 */
public class Collector extends ArrayList {

    /** Removes positions fromIndex (inclusive) to toIndex (exclusive). */
    @Override
    public void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
    }
}
