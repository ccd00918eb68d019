/*
 * Orders objects by a rule picked by variant. Variant 17 reverses YearMonth order by comparing b
 * to a; any other variant uses the natural Comparable order of a.
 */
package unnamed;

import java.util.Comparator;

/** Comparators chosen by variant. 17: months (YearMonth), latest first. */
public final class VariantComparator implements Comparator {
    public final int variant;

    public VariantComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (variant) {
            case 17:
                return ((java.time.YearMonth) b).compareTo((java.time.YearMonth) a);
            default:
                return ((Comparable) a).compareTo(b);
        }
    }
}
