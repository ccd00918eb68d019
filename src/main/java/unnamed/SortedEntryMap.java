/*
 * WeightValueSource backed by a sorted map; it never reports loading and is empty exactly when the
 * map is.
 */
package unnamed;

import java.util.SortedMap;
import java.util.TreeMap;

public final class SortedEntryMap implements WeightValueSource {
 public SortedMap entries;

 public SortedEntryMap() {
  // A TreeMap without a comparator needs keys that are mutually Comparable.
  entries = new TreeMap();
 }

 @Override
 public final boolean isLoading() {
  return false;
 }

 @Override
 public final boolean isEmpty() {
  return entries.isEmpty();
 }

 // Leaves the entries unset
 public SortedEntryMap(int i) {}
}
