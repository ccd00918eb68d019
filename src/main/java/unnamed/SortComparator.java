package unnamed;

// SKELETON
public class SortComparator {
}
