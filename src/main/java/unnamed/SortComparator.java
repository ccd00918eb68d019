package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.Comparator;
import java.util.Map;

/**
 * The comparators of the app, chosen by kind. 0 (INSTANCE): layout nodes by depth, shallowest
 * first. 7: style ranges by start. 12: values in natural order. 13: purchase records, oldest
 * first. 19: billing purchases, newest first. 26: map entries by key. 3: challenge cards, those to
 * join (join state 2) before the running ones (1), as LoadChallengesTask orders the list.
 */
public final class SortComparator implements Comparator {
    public static final SortComparator INSTANCE = new SortComparator(0);

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                int byDepth = Integer.compare(((LayoutNode) a).depth, ((LayoutNode) b).depth);
                return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
            }
            case 3:
                return Integer.compare(((ChallengeItem) b).joinState, ((ChallengeItem) a).joinState);
            case 7:
                return Integer.compare(((ArgumentContainer) a).start, ((ArgumentContainer) b).start);
            case 13:
                return Long.compare(((PurchaseRecord) a).getPurchaseTime(), ((PurchaseRecord) b).getPurchaseTime());
            case 19:
                return Long.compare(((Purchase) b).getPurchaseTime(), ((Purchase) a).getPurchaseTime());
            case 26:
                return ((Comparable) ((Map.Entry) a).getKey()).compareTo(((Map.Entry) b).getKey());
            default:
                if (a == null) {
                    return b == null ? 0 : 1;
                }
                return b == null ? -1 : ((Comparable) a).compareTo(b);
        }
    }
}
