/*
 * Keeps a tree in which each child records its parent, the owner copied from it and a depth one
 * greater than its parent's. insertAt, moveChild and removeChildren edit the children array in
 * place, and each ends with invalidateMeasure, which raises the measure flags and marks the
 * measure cache dirty. requestLayout only raises layoutPending. A node must have no parent before
 * it is inserted.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A node of a Compose layout tree: its children, its place in the tree (parent, depth, owner)
 * and its measure and layout flags.
 */
public class LayoutNode {
    /**
     * Starts with room for 16; size, not elements.length, is the live count.
     */
    public final FixedStack children = new FixedStack(new LayoutNode[16]);
    public LayoutNode parent;
    public Owner owner;
    public int id;
    public int depth;
    public Integer semanticsId;
    public final NodeChain chain = new NodeChain();
    /**
     * Refers to the same object as chain, not a copy.
     */
    public final NodeChain nodeChain = chain;
    public NodeCoordinator coordinator = new NodeCoordinator();
    public NodeMeasureCache measureCache = new NodeMeasureCache();
    public boolean isDeactivated;
    public boolean deactivated;
    public boolean skipNextReuse;
    public boolean needsRemeasure;
    public boolean measurePending;
    public boolean layoutPending;
    public LayoutState layoutState;

    public final LayoutNode getParent() {
        return parent;
    }

    public final LayoutNode getRoot() {
        // Walks parent links upward; a node without a parent returns itself.
        LayoutNode node = this;
        while (node.parent != null) {
            node = node.parent;
        }
        return node;
    }

    public final FixedStack getChildren() {
        return children;
    }

    public final boolean isAttached() {
        return owner != null;
    }

    public final Owner getAttachedOwner() {
        return owner;
    }

    public final LayoutState getLayoutState() {
        if (layoutState == null) {
            // Built on first call, so later calls return the same instance.
            layoutState = new LayoutState(this, 0);
        }
        return layoutState;
    }

    public final NodeMeasureCache getMeasureCache() {
        return measureCache;
    }

    public final NodeMeasureCache getSemantics() {
        return measureCache;
    }

    public final void insertAt(int index, LayoutNode child) {
        // Rejecting a child that already has a parent keeps each node in at most one children
        // list.
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent");
        }
        child.parent = this;
        // Only the child's own owner and depth are set; its descendants keep theirs.
        child.owner = owner;
        child.depth = depth + 1;
        Object[] elements = children.elements;
        int size = children.size;
        if (size == elements.length) {
            // Doubles when full: the 17th insert grows 16 slots to 32.
            elements = java.util.Arrays.copyOf(elements, size * 2);
            children.elements = elements;
        }
        // Shifts index..size-1 one place right to open the slot; index must lie in 0..size.
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = child;
        children.size = size + 1;
        invalidateMeasure();
    }

    /** Moves count children starting at from so they start at to (to counted before the move). */
    public final void moveChild(int from, int to, int count) {
        if (from == to) {
            return;
        }
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < children.size; i++) {
            list.add(children.elements[i]);
        }
        ArrayList<Object> moved = new ArrayList<>(list.subList(from, from + count));
        list.subList(from, from + count).clear();
        // to counts positions before removal, so a forward move subtracts count: [a,b,c,d,e,f]
        // with from 0, count 2, to 5 becomes [c,d,e,a,b,f].
        int target = from > to ? to : to - count;
        list.addAll(target, moved);
        for (int i = 0; i < list.size(); i++) {
            // The size is unchanged, so the list fills exactly the slots it was read from.
            children.elements[i] = list.get(i);
        }
        invalidateMeasure();
    }

    public final void removeChildren(int index, int count) {
        Object[] elements = children.elements;
        int size = children.size;
        for (int i = index; i < index + count; i++) {
            LayoutNode child = (LayoutNode) elements[i];
            // Each removed child is detached and its depth reset to 0.
            child.parent = null;
            child.owner = null;
            child.depth = 0;
        }
        // Shifts the tail left over the gap; e.g. size 5, index 1, count 2 moves the last two
        // elements to slots 1 and 2.
        System.arraycopy(elements, index + count, elements, index, size - index - count);
        for (int i = size - count; i < size; i++) {
            // Clears the vacated slots so the array no longer holds the removed nodes.
            elements[i] = null;
        }
        children.size = size - count;
        invalidateMeasure();
    }

    public final void invalidateMeasure() {
        measurePending = true;
        needsRemeasure = true;
        measureCache.dirty = true;
    }

    public final void requestLayout() {
        layoutPending = true;
    }

    public final void invalidateLayer() {
        measureCache.dirty = true;
    }

    public final void resetRoot() {
        // Detaches every child, leaving the node itself in place.
        removeChildren(0, children.size);
    }

    public final void resetAfterReuse() {
        // Raises all three flags so a reused node is measured and laid out again.
        needsRemeasure = true;
        measurePending = true;
        layoutPending = true;
    }

    public static void onNodeReused(LayoutNode node) {
        node.isDeactivated = false;
        node.deactivated = false;
    }
}
