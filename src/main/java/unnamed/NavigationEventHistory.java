/*
 * Immutable value holding a merged history list and the index of its current entry. The index is
 * validated on construction, and equality, hashing and printing are based on both fields. The
 * no-argument form builds the empty state: EmptyLists.EMPTY with index -1.
 */
package unnamed;

import java.util.List;

public final class NavigationEventHistory {
    public final List mergedHistory;
    public final int currentIndex;

    public NavigationEventHistory() {
        this(-1, EmptyLists.EMPTY);
    }

    public NavigationEventHistory(int currentIndex, List mergedHistory) {
        this.mergedHistory = mergedHistory;
        this.currentIndex = currentIndex;
        // An empty history is only valid with index -1.
        if (!mergedHistory.isEmpty() || currentIndex != -1) {
            boolean boundsCheck;
            // For a non-empty list the index must satisfy 0 <= index < size, so size 3 accepts 0
            // to 2 and rejects 3 or -1. An empty list with any index other than -1 skips this
            // block and fails.
            if (!mergedHistory.isEmpty()) {
                int size = mergedHistory.size();
                if (currentIndex >= 0 && currentIndex < size) {
                    boundsCheck = true;
                } else {
                    boundsCheck = false;
                }

                if (boundsCheck) {
                    return;
                }
            }

            // The message reports the received index together with the list's index range.
            Failures.throwIllegalArgument(MiscUtils2.newBuilderWithInt(currentIndex, "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '", "', bounds = '").append(kotlin.collections.CollectionsKt.getIndices(mergedHistory)).append("'.").toString());
        }
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            // An exact class match is required rather than an instanceof test.
            if (o != null && NavigationEventHistory.class == o.getClass()) {
                NavigationEventHistory other = (NavigationEventHistory) o;
                if (this.currentIndex != other.currentIndex) {
                    return false;
                }

                if (!Objects2.areEqual(this.mergedHistory, other.mergedHistory)) {
                    return false;
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Combines the list hash and the index as list + 31·index, consistent with equals.
        return this.mergedHistory.hashCode() + this.currentIndex * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NavigationEventHistory(currentIndex=");
        builder.append(this.currentIndex);
        builder.append(", mergedHistory=");
        return MiscUtils2.appendListAndChar(builder, this.mergedHistory, ')');
    }
}
