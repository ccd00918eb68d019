/*
 * Compares two TimedSource records by their timestamps, in reverse order.
 */
package unnamed;

import java.util.Comparator;

/** Orders timed records newest first (kind 15, the purchase-log restore). */
public final class TimedSourceComparator implements Comparator {
    public final int kind;

    public TimedSourceComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            default:
                // The arguments are swapped, so the larger timestamp sorts first: 200 comes before
                // 100. Every kind takes this branch.
                return Long.compare(((TimedSource) second).timestamp, ((TimedSource) first).timestamp);
        }
    }
}
