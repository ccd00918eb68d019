package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Helpers of annotated text ranges (ArgumentContainer start..end with an item). */
public final class AnnotatedTextUtils {
    /** Marks an open range end. */
    public static final int SENTINEL = Integer.MIN_VALUE;

    private AnnotatedTextUtils() {
    }

    /** True when [start1, end1) and [start2, end2) overlap, or an empty range touches the other. */
    public static boolean rangesIntersect(int start1, int end1, int start2, int end2) {
        return Math.max(start1, start2) < Math.min(end1, end2) || ((start1 == end1 || start2 == end2) && start1 <= end2 && start2 <= end1);
    }

    /**
     * The span styles of text that meet [start, end) and whose item the filter accepts, clipped to
     * the range and made relative to start; null when there are none.
     */
    public static List collectAnnotationsInRange(AnnotatedText text, int start, int end, Transformer4 filter) {
        List spans = text.spanStyles;
        if (spans == null || spans.isEmpty()) {
            return null;
        }
        ArrayList result = new ArrayList();
        for (Object item : spans) {
            ArgumentContainer range = (ArgumentContainer) item;
            if (!Boolean.TRUE.equals(filter.transform(range.item))) {
                continue;
            }
            if (rangesIntersect(start, end, range.start, range.end)) {
                int clippedStart = Math.max(start, range.start) - start;
                int clippedEnd = Math.min(end, range.end) - start;
                result.add(new ArgumentContainer(clippedStart, clippedEnd, range.item));
            }
        }
        return result.isEmpty() ? null : result;
    }
}
