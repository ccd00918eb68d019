/*
 * Builds a new insertion-ordered set holding a set's items followed by any new items from an
 * iterable, without adding to either input.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

abstract class SetExtensions extends JsonUtil {
    public static LinkedHashSet unionWith(Set set, Iterable elements) {
        Number collectionSize;
        if (elements instanceof Collection) {
            collectionSize = ((Collection) elements).size();
        } else {
            collectionSize = null;
        }
        int expectedSize;
        // Capacity is sized from both sizes when the count is known, for example 3 + 4 = 7; for a
        // plain iterable it guesses twice the set size.
        if (collectionSize != null) {
            expectedSize = set.size() + collectionSize.intValue();
        } else {
            expectedSize = set.size() * 2;
        }
        LinkedHashSet result = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(expectedSize));
        result.addAll((Collection) set);
        kotlin.collections.CollectionsKt.addAll(result, elements);
        return result;
    }
}
