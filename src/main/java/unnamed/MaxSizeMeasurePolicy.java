/*
 * Measure policy that measures every child once with the incoming constraints, target children
 * first. In a lookahead pass the layout takes the size of the last measured target child.
 * Otherwise it takes the widest child's width and the tallest child's height and records that size
 * in measurer.measuredSize. It then lays out with a PlacementBlock over all placeables.
 */
package unnamed;

import java.util.List;

public final class MaxSizeMeasurePolicy implements LayoutMeasurePolicy {
    public final MeasuredSizeHolder measurer;

    public MaxSizeMeasurePolicy(MeasuredSizeHolder measurer) {
        this.measurer = measurer;
    }

    @Override
    public final RequestState2 measure(MeasureReceiver scope, List measurables, long constraints) {
        int count = measurables.size();
        MeasuredPlaceable[] placeables = new MeasuredPlaceable[count];
        // Packed width (high 32 bits) and height (low 32 bits) of the last measured target child
        long targetSize = 0L;

        // Target children are measured first
        for (int i = 0; i < measurables.size(); i++) {
            KeyedSource measurable = (KeyedSource) measurables.get(i);
            Object parentData = measurable.getCurrent();
            // A child counts as a target only if its parent data is TargetChildData with isTarget
            // true. Children with other or no parent data are measured in the second pass.
            TargetChildData childData = parentData instanceof TargetChildData ? (TargetChildData) parentData : null;
            if (childData != null && (Boolean) childData.isTarget.getValue()) {
                MeasuredPlaceable placeable = measurable.getById(constraints);
                int width = placeable.width;
                // Example: width 120 and height 48 pack to (120 << 32) | 48. The mask stops height
                // from sign-extending into the width bits.
                targetSize = placeable.height & 0xffffffffL | (long) width << 32;
                placeables[i] = placeable;
            }
        }

        int remaining = measurables.size();

        for (int i = 0; i < remaining; i++) {
            KeyedSource measurable = (KeyedSource) measurables.get(i);
            // Children measured in the first pass are skipped, so each child is measured exactly
            // once and every slot ends up non-null.
            if (placeables[i] == null) {
                placeables[i] = measurable.getById(constraints);
            }
        }

        int width;
        // If no child is a target, targetSize stays 0 and the lookahead size is 0 by 0.
        if (scope.isLookahead()) {
            width = (int) (targetSize >> 32);
        } else {
            MeasuredPlaceable widest = null;
            // Linear scan for the largest width. The first child starts as the best, and a later
            // child replaces it only if strictly wider, so ties keep the earliest. With no
            // children the width is 0.
            if (count != 0) {
                widest = placeables[0];
                int last = count - 1;
                if (last != 0) {
                    int maxWidth = widest != null ? widest.width : 0;
                    for (int i = 1; i <= last; i++) {
                        MeasuredPlaceable candidate = placeables[i];
                        int candidateWidth = candidate != null ? candidate.width : 0;
                        if (maxWidth < candidateWidth) {
                            widest = candidate;
                            maxWidth = candidateWidth;
                        }
                    }
                }
            }

            if (widest != null) {
                width = widest.width;
            } else {
                width = 0;
            }
        }

        // Height is chosen separately, so width and height may come from different children. For
        // example, widths 80 and 50 with heights 20 and 60 give 80 by 60.
        int height;
        if (scope.isLookahead()) {
            height = (int) (targetSize & 0xffffffffL);
        } else {
            MeasuredPlaceable tallest = null;
            if (count != 0) {
                tallest = placeables[0];
                int last = count - 1;
                if (last != 0) {
                    int maxHeight = tallest != null ? tallest.height : 0;
                    for (int i = 1; i <= last; i++) {
                        MeasuredPlaceable candidate = placeables[i];
                        int candidateHeight = candidate != null ? candidate.height : 0;
                        if (maxHeight < candidateHeight) {
                            tallest = candidate;
                            maxHeight = candidateHeight;
                        }
                    }
                }
            }

            if (tallest != null) {
                height = tallest.height;
            } else {
                height = 0;
            }
        }

        // Only the non-lookahead pass stores the size; lookahead results are not published.
        if (!scope.isLookahead()) {
            this.measurer.measuredSize.setValue(new PackedSize((long) width << 32 | height & 0xffffffffL));
        }

        PlacementBlock placement = new PlacementBlock(placeables, this, width, height);
        return scope.layout(width, height, NoAlignmentLines.INSTANCE, placement);
    }
}
