/*
 * Applies tree edits to a LayoutNode tree through a cursor: down pushes the current node and
 * descends, up pops back, and inserts, moves and removals act on whichever node is current.
 * onReuse recycles the current node in place by resetting its modifier nodes and giving it a fresh
 * id, which it re-registers with the owner's maps and trackers. reset returns the cursor to the
 * root.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutNodeApplier implements NodeApplier {
    public final Object root;
    /**
     * Parents of the current node, with the nearest parent last. Each down must be matched by an
     * up.
     */
    public final ArrayList stack;
    public Object current;

    public LayoutNodeApplier(LayoutNode layoutNode) {
        this.root = layoutNode;
        this.stack = new ArrayList();
        this.current = layoutNode;
    }

    @Override
    public final void insertTopDown(int i, Object obj) {
        ((LayoutNode) this.current).insertAt(i, (LayoutNode) obj);
    }

    @Override
    public final void down(Object obj) {
        // The previous node is pushed so up can restore it.
        this.stack.add(this.current);
        this.current = obj;
    }

    @Override
    public final void onReuse() {
        // Runs on the current node, so the cursor must be positioned on the node being reused.
        LayoutNode layoutNode = (LayoutNode) this.current;
        NodeChain nodeChain = layoutNode.chain;
        if (!layoutNode.isAttached()) {
            // Only logs a warning and carries on, even for a detached node.
            Logger2.warn("onReuse is only expected on attached node");
        }
        NodeCoordinator nodeCoordinator = layoutNode.coordinator;
        if (nodeCoordinator != null) {
            nodeCoordinator.detach(false);
        }
        layoutNode.isDeactivated = false;
        // skipNextReuse makes the detach passes skip exactly one reuse, and the flag is cleared as
        // it is consumed.
        if (layoutNode.skipNextReuse) {
            layoutNode.skipNextReuse = false;
        } else {
            // Walk the chain from the tail up three times: reset, detach lifecycle, then mark detached
            BaseItem tail = (TailNode) layoutNode.chain.tail;
            for (BaseItem node = tail; node != null; node = node.parent) {
                if (node.isAttached) {
                    node.reset();
                }
            }
            for (BaseItem node = tail; node != null; node = node.parent) {
                if (node.isAttached) {
                    node.runDetachLifecycle();
                }
            }
            for (BaseItem node = tail; node != null; node = node.parent) {
                if (node.isAttached) {
                    node.markAsDetached();
                }
            }
        }
        // The old id is kept so the owner's map and the dirty tracker can drop or update it after
        // renumbering.
        int i = layoutNode.id;
        Owner owner = layoutNode.owner;
        if (owner != null) {
            RectManager rectManager = ((Calculator) owner).getRectManager();
            if (rectManager != null) {
                rectManager.onNodeDetached(layoutNode);
            }
        }
        // A fresh id from the shared counter keeps the reused node from being mistaken for its
        // former self in id-keyed structures.
        layoutNode.id = NodeIds.counter.addAndGet(1);
        Owner owner2 = layoutNode.owner;
        if (owner2 != null) {
            Calculator calculator = (Calculator) owner2;
            // Re-keys the node in the owner's map from the old id to the new one.
            calculator.getLayoutNodes().remove(i);
            calculator.getLayoutNodes().put(layoutNode.id, layoutNode);
        }
        // Notifies every modifier node from head to child before the chain is cleared.
        for (BaseItem baseItem = (BaseItem) nodeChain.head; baseItem != null; baseItem = baseItem.child) {
            baseItem.onReuse();
        }
        nodeChain.clear();
        if (nodeChain.has(8)) {
            layoutNode.resetAfterReuse();
        }
        LayoutNode.onNodeReused(layoutNode);
        Owner owner3 = layoutNode.owner;
        if (owner3 != null) {
            TreeHost treeHost = ((Calculator) owner3).treeHost;
            if (treeHost != null) {
                Calculator calculator2 = treeHost.calculator;
                MultiActionHandler multiActionHandlerUpdate = treeHost.handler;
                DirtyTracker dirtyTracker = treeHost.dirtyTracker;
                // A dirty old id is updated with false, and the new id is marked dirty and updated
                // with true only while the node's measure cache still carries MEASURE_DIRTY.
                if (dirtyTracker.contains(i)) {
                    multiActionHandlerUpdate.update(calculator2, i, false);
                }
                NodeMeasureCache measureCache = layoutNode.getMeasureCache();
                if (measureCache != null && measureCache.flags.has(MeasureFlags.MEASURE_DIRTY)) {
                    dirtyTracker.markDirty(layoutNode.id);
                    multiActionHandlerUpdate.update(calculator2, layoutNode.id, true);
                }
            }
        }
        Owner owner4 = layoutNode.owner;
        if (owner4 != null) {
            RectManager rectManager2 = ((Calculator) owner4).getRectManager();
            if (rectManager2 != null) {
                // Re-registers the node with the rect manager under its new id after it was
                // detached under the old one.
                rectManager2.onNodeAttached(layoutNode);
            }
        }
    }

    @Override
    public final void remove(int i, Object obj) {
        // Intentionally empty.
    }

    @Override
    public final void onClear() {
        // Clearing only asks the root's owner to remeasure; nothing happens when the root has no
        // owner.
        Owner owner = ((LayoutNode) this.root).owner;
        if (owner != null) {
            ((Calculator) owner).requestRemeasure();
        }
    }

    @Override
    public final Object current() {
        return this.current;
    }

    @Override
    public final void up() {
        ArrayList arrayList = this.stack;
        // Pops the nearest parent; an up with an empty stack throws IndexOutOfBoundsException.
        this.current = arrayList.remove(arrayList.size() - 1);
    }

    public final void reset() {
        // Drops any unbalanced down calls and puts the cursor back on the root before the root
        // resets itself.
        this.stack.clear();
        this.current = this.root;
        ((LayoutNode) this.root).resetRoot();
    }

    @Override
    public final void move(int i, int i2, int i3) {
        ((LayoutNode) this.current).moveChild(i, i2, i3);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ((LayoutNode) this.current).removeChildren(i, i2);
    }
}
