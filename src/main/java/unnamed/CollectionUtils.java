package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * List helpers (Kotlin's collection functions, as the decompiled code calls them).
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Joins the elements' strings. A null separator means ", ", null prefix and postfix mean
     * nothing, and a transformer (when given) turns each element into its text first. The last
     * argument is the bit mask of the defaulted arguments and changes nothing here.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Transformer4 transform, int defaultsMask) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix == null ? "" : prefix);
        boolean first = true;
        for (Object element : iterable) {
            if (!first) {
                sb.append(separator == null ? ", " : separator);
            }
            first = false;
            sb.append(transform != null ? String.valueOf(transform.transform(element)) : String.valueOf(element));
        }
        sb.append(postfix == null ? "" : postfix);
        return sb.toString();
    }

    /** The elements of every iterable in the list, in order, as one list. */
    public static ArrayList flatten(ArrayList iterables) {
        final ArrayList result = new ArrayList();
        for (Object element : iterables) {
            for (Object item : (Iterable) element) {
                result.add(item);
            }
        }
        return result;
    }

    public static ArrayList toList(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }

    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }

    public static ArrayList copyOf(Collection collection) {
        return new ArrayList(collection);
    }

    public static Set toSet(Iterable iterable) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object element : iterable) {
            set.add(element);
        }
        return set;
    }

    public static ArrayList toReversedList(Iterable iterable) {
        ArrayList list = toList(iterable);
        Collections.reverse(list);
        return list;
    }

    public static Iterable asIterable(List list) {
        return list;
    }

    /** The elements of a followed by those of b. */
    public static ArrayList concat(Collection a, Iterable b) {
        ArrayList list = new ArrayList(a);
        for (Object element : b) {
            list.add(element);
        }
        return list;
    }

    public static ArrayList d0(Collection a, Iterable b) {
        return concat(a, b);
    }

    /** A new list: the elements followed by one more. */
    public static ArrayList append(Collection collection, Object element) {
        ArrayList list = new ArrayList(collection);
        list.add(element);
        return list;
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** The only element left in the list. */
    public static Object singleLastOf(List list) {
        if (list.size() != 1) {
            throw new IllegalArgumentException(list.isEmpty() ? "List is empty." : "List has more than one element.");
        }
        return list.get(0);
    }

    public static boolean contains(Iterable iterable, Object element) {
        for (Object each : iterable) {
            if (each == null ? element == null : each.equals(element)) {
                return true;
            }
        }
        return false;
    }

    /** A sorted copy; the sort is stable. */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        ArrayList list = toList(iterable);
        list.sort(comparator);
        return list;
    }

    public static List sortedEntries(Iterable iterable, Comparator comparator) {
        return sortedWith(iterable, comparator);
    }

    public static int[] toIntArray(Collection collection) {
        int[] result = new int[collection.size()];
        Iterator iterator = collection.iterator();
        for (int i = 0; i < result.length; i++) {
            result[i] = ((Number) iterator.next()).intValue();
        }
        return result;
    }
}
