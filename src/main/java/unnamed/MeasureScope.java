/*
 * Extends Density with measuring. measure is a shortcut that passes a null measure block to
 * measureWithCallbacks along with the size, alignment lines and placement block.
 */
package unnamed;

import java.util.Map;

public interface MeasureScope extends Density {
    MeasureParams getLayoutDirection();

    boolean shouldMeasure();

    default RequestState2 measure(int width, int height, Map alignmentLines, Transformer4 placementBlock) {
        return measureWithCallbacks(width, height, alignmentLines, null, placementBlock);
    }

    RequestState2 measureWithCallbacks(int width, int height, Map alignmentLines, Transformer4 measureBlock, Transformer4 placementBlock);
}
