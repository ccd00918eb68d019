/*
 * Change operation with two object arguments, a SpanOffset to receive the result and an anchor to
 * a later group. It moves the slot writer forward to the anchored group, descending the node
 * stream into each node group it enters along the way. It then stores in span.value the number of
 * nodes that come before the target within its nearest enclosing node.
 */
package unnamed;

public final class SegmentCounter extends ChangeOperation {
    /**
     * Built with zero int arguments and two object arguments.
     */
    public static final SegmentCounter DEFAULT = new SegmentCounter(0, 2, 1);

    @Override
    public final void execute(OperationArgs rootNodes, NodeApplier stream, SlotTableWriter dst, EntryCardHolder tagList, ErrorContext emitsStack) {
        SpanOffset span = (SpanOffset) rootNodes.getObject(0);
        int endLeafIndex = dst.anchorIndex((SlotAnchor) rootNodes.getObject(1));
        // The target has to lie ahead of the writer's current group, because the writer only moves
        // forward.
        if (dst.currentGroup >= endLeafIndex) {
            RuntimeChecks.fail("Check failed");
        }
        SlotNavigation.positionToParentOf(dst, stream, endLeafIndex);
        // After repositioning, the current group marks where the count of earlier siblings stops.
        int subtreeStop = dst.currentGroup;
        int firstLeafIndex = dst.parent;
        // Find the nearest enclosing group that is a node
        while (true) {
            if (firstLeafIndex < 0 || dst.isNode(firstLeafIndex)) {
                break;
            }
            firstLeafIndex = dst.parentOf(dst.groups, firstLeafIndex);
        }
        int subTreeIndex = firstLeafIndex + 1;
        int metricCount = 0;
        // Count the nodes that precede the current group inside that node
        while (subTreeIndex < subtreeStop) {
            if (dst.indexInGroup(subtreeStop, subTreeIndex)) {
                if (dst.isNode(subTreeIndex)) {
                    metricCount = 0;
                }
                subTreeIndex++;
            } else {
                // A sibling group adds 1 if it is a node, otherwise the nodes it contains. For
                // example, a node sibling followed by a group holding three nodes gives 1 + 3 = 4.
                metricCount += dst.isNode(subTreeIndex) ? 1 : dst.nodeCount(subTreeIndex);
                // Jumps over the whole sibling, including its descendants, so they are not counted
                // twice.
                subTreeIndex += dst.groupSize(subTreeIndex);
            }
        }
        // Walk to the target group, entering groups that contain it and skipping the others
        while (dst.currentGroup < endLeafIndex) {
            if (dst.indexInGroup(endLeafIndex, dst.currentGroup)) {
                // Bit 0x40000000 of the group's second word marks a node group
                if (dst.currentGroup < dst.currentGroupEnd && (dst.groups[(dst.groupIndexToAddress(dst.currentGroup) * 5) + 1] & 0x40000000) != 0) {
                    stream.down(dst.node(dst.currentGroup));
                    // Entering a node restarts the count, because positions are relative to the
                    // innermost node.
                    metricCount = 0;
                }
                dst.startGroup();
            } else {
                // Adds whatever skipGroup returns for the group it passes over.
                metricCount += dst.skipGroup();
            }
        }
        // The walk must end exactly on the target group and not past it.
        if (dst.currentGroup != endLeafIndex) {
            RuntimeChecks.fail("Check failed");
        }
        span.value = metricCount;
    }

    public SegmentCounter(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
