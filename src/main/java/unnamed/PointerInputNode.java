/*
 * Node of a pointer hit-test tree that owns one modifier node and a list of child nodes.
 * hitTestChildren converts the changes of tracked pointers into the coordinator's local space,
 * stores them in pointerChanges and classifies the event into previousResult. dispatchMainEvent
 * then delivers that result as an Initial pass on this node, the same dispatch on each child, and
 * a Main pass on this node; cancelPointerInput delivers a Final pass instead and clears the stored
 * changes. onDispatchEnd closes the event by moving isInBounds into wasInBounds and dropping
 * released pointers, so the expected order is hit test, dispatch, dispatch end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputNode extends NodeBase {
    public final BaseItem modifier;
    /**
     * Pointer ids this node tracks, kept as a size-counted long array; hitTestChildren converts
     * changes only for ids found here.
     */
    public final OutputSink pointerIds;
    /**
     * Map from pointer id to its change in local coordinates; dispatch and cancellation deliver
     * nothing while it is empty.
     */
    public final AssetEntryMap pointerChanges = new AssetEntryMap(2);
    /**
     * Classifier from the most recent hit test; read by both dispatch methods and by
     * onDispatchEnd, which returns early while it is null.
     */
    public TouchEventClassifier previousResult;
    /**
     * Starts true; onDispatchEnd copies it into wasInBounds and then resets it to false.
     */
    public boolean isInBounds = true;
    /**
     * Bounds state of the previous event, compared with the current one to detect entering and
     * leaving.
     */
    public boolean wasInBounds = false;
    /**
     * Set at dispatch end when the classification ended in action state 5; while false, a state 4
     * with a previously in-bounds pointer is turned into 3.
     */
    public boolean canDispatch = true;
    /**
     * Coordinator of a pointer modifier found in the chain; null until hitTestChildren finds one
     * and again after cancelPointerInput.
     */
    public LayoutCoordinates2 nodeCoordinator;

    public PointerInputNode(BaseItem modifier) {
        this.modifier = modifier;
        OutputSink ids = new OutputSink(8, (byte) 0);
        // A two-slot key array is installed up front; contains and the shift loop in
        // hitTestChildren read keys as long[].
        ids.keys = new long[2];
        pointerIds = ids;
    }

    @Override
    public final boolean hitTestChildren(AssetEntryMap pointerEvent, MeasureScope parentCoordinates, EventHolder internalPointerEvent, boolean isInBounds) {
        // Children are hit-tested first; their result decides, together with the comparison at the
        // end, whether this node reports a change.
        boolean childrenChanged = super.hitTestChildren(pointerEvent, parentCoordinates, internalPointerEvent, isInBounds);
        BaseItem node = modifier;
        if (node.isAttached) {
            // Walks the modifier and its delegates depth-first: a pointer modifier records its
            // coordinator, and a delegating node carrying kind bit 16 descends into those of its
            // delegates that carry the bit; after each node the next one is taken from the stack.
            // If several pointer modifiers are reached, the last one visited sets nodeCoordinator.
            FixedStack stack = null;
            while (node != null) {
                if (node instanceof PointerModifierNode) {
                    this.nodeCoordinator = Navigation.findCoordinator((PointerModifierNode) node, 16);
                } else if ((node.kindSet & 16) != 0 && node instanceof DelegatingNode) {
                    BaseItem delegate = ((DelegatingNode) node).delegate;
                    int count = 0;
                    for (; delegate != null; delegate = delegate.next) {
                        if ((delegate.kindSet & 16) != 0) {
                            // The first qualifying delegate is held in node so a single delegate
                            // needs no stack; from the second on, the held node and each further
                            // delegate are pushed, and node becomes null so the walk pops instead
                            // of continuing.
                            if (++count == 1) {
                                node = delegate;
                            } else {
                                if (stack == null) {
                                    BaseItem[] items = new BaseItem[16];
                                    stack = new FixedStack(items);
                                }
                                if (node != null) {
                                    stack.push(node);
                                    node = null;
                                }
                                stack.push(delegate);
                            }
                        }
                    }
                    if (count == 1) {
                        continue;
                    }
                }
                node = Navigation.popNode(stack);
            }
            // Without a coordinator nothing is converted and the method falls through to return
            // true.
            if (this.nodeCoordinator != null) {
                int eventSize = pointerEvent.size();
                for (int index = 0; index < eventSize; index++) {
                    long key = pointerEvent.keyAt(index);
                    PointerInputChange pointerInputChange = (PointerInputChange) pointerEvent.valueAt(index);
                    // Pointers in the event that this node does not track are skipped entirely.
                    if (pointerIds.contains(key)) {
                        long previousPosition = pointerInputChange.previousPosition;
                        ArrayList historical = pointerInputChange.historical;
                        long position = pointerInputChange.position;
                        // Both offsets must have finite coordinates
                        if (((previousPosition & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L
                                && ((position & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L) {
                            EmptyItemList emptyList = EmptyItemList.INSTANCE;
                            int historySize = (historical == null ? emptyList : historical).size();
                            ArrayList localHistory = new ArrayList<>(historySize);
                            List changes;
                            // A null history is treated as empty, which produces an empty local
                            // history.
                            if (historical == null) {
                                changes = emptyList;
                            } else {
                                changes = historical;
                            }
                            int changeCount = changes.size();
                            for (int j = 0; j < changeCount; j++) {
                                HistoricalChange change = (HistoricalChange) changes.get(j);
                                long changePosition = change.position;
                                // Samples with non-finite positions are dropped, so localHistory
                                // can be shorter than the source history.
                                if (((changePosition & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L) {
                                    long uptimeMillis = change.uptimeMillis;
                                    LayoutCoordinates2 coordinator = this.nodeCoordinator;
                                    // localPositionOf maps the position from parentCoordinates
                                    // into the coordinator's space; uptime, pressure, original and
                                    // raw positions are copied unchanged.
                                    long localPosition = coordinator.localPositionOf(parentCoordinates, changePosition);
                                    float pressure = change.pressure;
                                    long originalPosition = change.originalPosition;
                                    long rawPosition = change.rawPosition;
                                    localHistory.add(new HistoricalChange(uptimeMillis, localPosition, pressure, originalPosition, rawPosition));
                                }
                            }
                            LayoutCoordinates2 coordinator = this.nodeCoordinator;
                            long localPrevious = coordinator.localPositionOf(parentCoordinates, previousPosition);
                            LayoutCoordinates2 coordinator2 = this.nodeCoordinator;
                            long localCurrent = coordinator2.localPositionOf(parentCoordinates, position);
                            // The copy keeps every field of the incoming change except position,
                            // previous position and history, which take the converted values.
                            PointerInputChange localChange = new PointerInputChange(pointerInputChange.id, pointerInputChange.uptimeMillis,
                                    localCurrent, pointerInputChange.pressed, pointerInputChange.pressure,
                                    pointerInputChange.previousUptimeMillis, localPrevious, pointerInputChange.previousPressed,
                                    pointerInputChange.type, localHistory, pointerInputChange.scrollDelta,
                                    pointerInputChange.scaleFactor, pointerInputChange.originalPosition, pointerInputChange.rawPosition);
                            // The copy is linked back to the incoming change, or to that change's
                            // own consumedDelegate when one is set.
                            PointerInputChange delegate = pointerInputChange.consumedDelegate;
                            if (delegate == null) {
                                delegate = pointerInputChange;
                            }
                            localChange.consumedDelegate = delegate;
                            PointerInputChange source = pointerInputChange.consumedDelegate;
                            if (source != null) {
                                pointerInputChange = source;
                            }
                            localChange.consumedDelegate = pointerInputChange;
                            // A later change for the same id replaces the earlier entry.
                            pointerChanges.put(key, localChange);
                        }
                    }
                }
                // When no tracked pointer produced a change, all ids and children are forgotten
                // and a change is reported.
                if (pointerChanges.isEmpty()) {
                    pointerIds.size = 0;
                    children.clear();
                    return true;
                }
                // Scanning from the end lets a removal shift later slots left without skipping an
                // unchecked id; ids absent from the event are dropped. For keys [5, 7, 9] with 7
                // absent, 9 moves into slot 1 and size goes from 3 to 2.
                for (int i5 = pointerIds.size - 1; -1 < i5; i5--) {
                    if (!pointerEvent.contains(((long[]) pointerIds.keys)[i5])) {
                        int last = pointerIds.size;
                        if (i5 < last) {
                            last--;
                            // Shift the remaining ids one slot to the left
                            for (int i7 = i5; i7 < last; i7++) {
                                long[] keys = (long[]) pointerIds.keys;
                                keys[i7] = keys[i7 + 1];
                            }
                            pointerIds.size--;
                        }
                    }
                }
                // Stored changes are copied in map order into the list the classifier is built
                // from, together with the internal event.
                int size = pointerChanges.size();
                ArrayList arrayList4 = new ArrayList<>(size);
                int changeTotal = pointerChanges.size();
                for (int i6 = 0; i6 < changeTotal; i6++) {
                    arrayList4.add(pointerChanges.valueAt(i6));
                }
                TouchEventClassifier touchEventClassifier = new TouchEventClassifier(arrayList4, internalPointerEvent);
                int listSize = arrayList4.size();
                int k = 0;
                Object found;
                // Picks the first change whose id the internal event still holds; only that change
                // drives the bounds and state updates, and if none matches the classifier keeps
                // its initial state.
                while (true) {
                    if (k >= listSize) {
                        found = null;
                        break;
                    }
                    found = arrayList4.get(k);
                    if (internalPointerEvent.containsPointer(((PointerInputChange) found).id)) {
                        break;
                    }
                    k++;
                }
                PointerInputChange firstChange = (PointerInputChange) found;
                classify:
                {
                    if (firstChange != null) {
                        boolean pressed = firstChange.pressed;
                        boolean inBounds;
                        // A hit test outside the parent's bounds clears isInBounds outright;
                        // otherwise the stored flag is kept unless it is false and the pointer is
                        // or was pressed, in which case the position is rechecked against the
                        // size.
                        if (!isInBounds) {
                            this.isInBounds = false;
                            inBounds = false;
                        } else {
                            inBounds = this.isInBounds;
                            if (!inBounds && (pressed || firstChange.previousPressed)) {
                                // Whether the pointer lies within the coordinator's size
                                MeasuredNode measuredNode2 = this.nodeCoordinator;
                                long bounds = measuredNode2.size;
                                long changePosition = firstChange.position;
                                // The offset packs x float bits in the high 32 bits and y in the
                                // low 32, while size packs integer width high and height low; a
                                // 100 by 50 node rejects (120, 10) because x exceeds the width,
                                // and an x equal to the width still counts as inside.
                                float x = Float.intBitsToFloat((int) (changePosition >> 32));
                                float y = Float.intBitsToFloat((int) (changePosition & 0xffffffffL));
                                inBounds = !(y > (int) (bounds & 0xffffffffL) | (x > (int) (bounds >> 32)
                                        | x < 0.0F | y < 0.0F));
                                this.isInBounds = inBounds;
                            }
                        }
                        boolean previouslyInBounds = this.wasInBounds;
                        // Crossing the bounds while the state is 3, 4 or 5 sets 4 on entering and
                        // 5 on leaving, and skips the adjustments below.
                        int exitState = 5;
                        if (inBounds != previouslyInBounds) {
                            int currentState = touchEventClassifier.actionState;
                            if (currentState == 3 || currentState == 4 || currentState == 5) {
                                touchEventClassifier.actionState = inBounds ? 4 : exitState;
                                break classify;
                            }
                        }
                        // Without such a crossing, state 4 becomes 3 if the pointer was in bounds
                        // last event and canDispatch is false, and state 5 becomes 3 if the
                        // pointer is in bounds and pressed.
                        int state = touchEventClassifier.actionState;
                        if (state == 4 && previouslyInBounds && !this.canDispatch) {
                            touchEventClassifier.actionState = 3;
                        } else if (state == 5 && inBounds && pressed) {
                            touchEventClassifier.actionState = 3;
                        }
                    }
                }
                boolean changed;
                // With unchanged children and state 3, the result counts as unchanged only if the
                // previous classifier holds the same number of changes with pairwise equal
                // positions; no previous result or any difference yields true.
                if (!childrenChanged && touchEventClassifier.actionState == 3) {
                    TouchEventClassifier touchEventClassifier2 = previousResult;
                    if (touchEventClassifier2 != null) {
                        List list2 = touchEventClassifier2.items;
                        int size3 = list2.size();
                        List list3 = touchEventClassifier.items;
                        if (size3 == list3.size()) {
                            int size4 = list3.size();
                            int i10 = 0;
                            while (true) {
                                if (i10 >= size4) {
                                    changed = false;
                                    previousResult = touchEventClassifier;
                                    return changed;
                                }
                                PointerInputChange pointerInputChange4 = (PointerInputChange) list2.get(i10);
                                PointerInputChange pointerInputChange5 = (PointerInputChange) list3.get(i10);
                                if (!Duration2.isSameOffset(pointerInputChange4.position, pointerInputChange5.position)) {
                                    break;
                                }
                                i10++;
                            }
                        }
                    }
                }
                changed = true;
                // previousResult is replaced on both return paths, so dispatch and onDispatchEnd
                // use this event's classifier.
                previousResult = touchEventClassifier;
                return changed;
            }
        }
        // Reached when the modifier is detached or no coordinator was found; both cases report a
        // change.
        return true;
    }

    /**
     * Does nothing if no classification exists yet. Otherwise it saves the bounds flag for the
     * next event, stops tracking released pointers that left the event or lie out of bounds,
     * clears isInBounds, and sets canDispatch from whether the final state was 5.
     */
    @Override
    public final void onDispatchEnd(EventHolder pointerEvent) {
        super.onDispatchEnd(pointerEvent);
        TouchEventClassifier touchEventClassifier = previousResult;
        if (touchEventClassifier == null) {
            return;
        }
        this.wasInBounds = this.isInBounds;
        List list = touchEventClassifier.items;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PointerInputChange pointerInputChange = (PointerInputChange) list.get(i);
            boolean z = pointerInputChange.pressed;
            long j = pointerInputChange.id;
            boolean containsPointer = pointerEvent.containsPointer(j);
            boolean z2 = this.isInBounds;
            // A pressed pointer is kept; a released one stays tracked only if it is still in the
            // event and in bounds.
            if (!z && !containsPointer || !z && !z2) {
                pointerIds.remove(j);
            }
        }
        this.isInBounds = false;
        this.canDispatch = touchEventClassifier.actionState == 5;
    }

    /**
     * Recurses into children first, then tells each pointer modifier reached by the same delegate
     * walk as hitTestChildren that input was cancelled.
     */
    public final void resetChildren() {
        FixedStack fixedStack = children;
        Object[] items = fixedStack.items;
        int i = fixedStack.size;
        for (int i2 = 0; i2 < i; i2++) {
            ((PointerInputNode) items[i2]).resetChildren();
        }
        BaseItem node = modifier;
        FixedStack stack = null;
        while (node != null) {
            if (node instanceof PointerModifierNode) {
                ((PointerModifierNode) node).onPointerInputCancelled();
            } else if ((node.kindSet & 16) != 0 && node instanceof DelegatingNode) {
                BaseItem delegate = ((DelegatingNode) node).delegate;
                int count = 0;
                for (; delegate != null; delegate = delegate.next) {
                    if ((delegate.kindSet & 16) != 0) {
                        if (++count == 1) {
                            node = delegate;
                        } else {
                            if (stack == null) {
                                stack = new FixedStack(new BaseItem[16]);
                            }
                            if (node != null) {
                                stack.push(node);
                                node = null;
                            }
                            stack.push(delegate);
                        }
                    }
                }
                if (count == 1) {
                    continue;
                }
            }
            node = Navigation.popNode(stack);
        }
    }

    /**
     * Delivers a Final pass of the last classification only when changes exist, the modifier is
     * attached and its layout node is placed, then does the same for each child. On every path it
     * then runs onDispatchEnd, clears pointerChanges and the coordinator, and returns whether this
     * node delivered the pass.
     */
    public final boolean cancelPointerInput(EventHolder internalPointerEvent) {
        boolean z = false;
        AssetEntryMap assetEntryMap = pointerChanges;
        if (!assetEntryMap.isEmpty()) {
            BaseItem modifierNode = modifier;
            if (modifierNode.isAttached) {
                LayoutCoordinates2 coordinator = modifierNode.coordinator;
                LayoutTreeNode layoutNode;
                boolean placed;
                // A missing coordinator or layout node counts as not placed and skips delivery.
                if (coordinator != null && (layoutNode = coordinator.layoutNode) != null) {
                    placed = layoutNode.isPlaced();
                } else {
                    placed = false;
                }
                if (placed) {
                    TouchEventClassifier touchEventClassifier = previousResult;
                    MeasuredNode measuredNode = nodeCoordinator;
                    // nodeCoordinator is dereferenced here; hitTestChildren only adds to
                    // pointerChanges after a coordinator was found.
                    long size = measuredNode.size;
                    BaseItem node = modifierNode;
                    FixedStack stack = null;
                    while (node != null) {
                        if (node instanceof PointerModifierNode) {
                            ((PointerModifierNode) node).onPointerEvent(touchEventClassifier, PointerEventPass.Final, size);
                        } else if ((node.kindSet & 16) != 0 && node instanceof DelegatingNode) {
                            BaseItem delegate = ((DelegatingNode) node).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.next) {
                                if ((delegate.kindSet & 16) != 0) {
                                    if (++count == 1) {
                                        node = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new FixedStack(new BaseItem[16]);
                                        }
                                        if (node != null) {
                                            stack.push(node);
                                            node = null;
                                        }
                                        stack.push(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        node = Navigation.popNode(stack);
                    }
                    // Attachment is read again after the pass, and children are skipped if the
                    // node is no longer attached.
                    if (modifierNode.isAttached) {
                        FixedStack fixedStack = children;
                        Object[] items = fixedStack.items;
                        int i2 = fixedStack.size;
                        for (int i3 = 0; i3 < i2; i3++) {
                            ((PointerInputNode) items[i3]).cancelPointerInput(internalPointerEvent);
                        }
                    }
                    z = true;
                }
            }
        }
        // Runs even when nothing was delivered, so cancellation always closes the event and resets
        // the bounds state.
        onDispatchEnd(internalPointerEvent);
        assetEntryMap.clear();
        this.nodeCoordinator = null;
        return z;
    }

    /**
     * Returns false without calling anything when there are no changes, the modifier is detached
     * or its layout is not placed. Otherwise the Initial pass reaches this node before its
     * children, while the Main pass reaches children before this node, because each child runs its
     * own full dispatch in between.
     */
    public final boolean dispatchMainEvent(EventHolder eventReceived, boolean isInBounds) {
        if (!pointerChanges.isEmpty()) {
            BaseItem modifierNode = modifier;
            if (modifierNode.isAttached) {
                LayoutCoordinates2 coordinator = modifierNode.coordinator;
                LayoutTreeNode layoutNode;
                boolean placed;
                if (coordinator != null && (layoutNode = coordinator.layoutNode) != null) {
                    placed = layoutNode.isPlaced();
                } else {
                    placed = false;
                }
                if (placed) {
                    TouchEventClassifier touchEventClassifier = previousResult;
                    MeasuredNode measuredNode = nodeCoordinator;
                    long size = measuredNode.size;
                    BaseItem node = modifierNode;
                    FixedStack stack = null;
                    while (node != null) {
                        if (node instanceof PointerModifierNode) {
                            ((PointerModifierNode) node).onPointerEvent(touchEventClassifier, PointerEventPass.Initial, size);
                        } else if ((node.kindSet & 16) != 0 && node instanceof DelegatingNode) {
                            BaseItem delegate = ((DelegatingNode) node).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.next) {
                                if ((delegate.kindSet & 16) != 0) {
                                    if (++count == 1) {
                                        node = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new FixedStack(new BaseItem[16]);
                                        }
                                        if (node != null) {
                                            stack.push(node);
                                            node = null;
                                        }
                                        stack.push(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        node = Navigation.popNode(stack);
                    }
                    if (modifierNode.isAttached) {
                        FixedStack fixedStack = children;
                        Object[] items = fixedStack.items;
                        int i2 = fixedStack.size;
                        for (int i3 = 0; i3 < i2; i3++) {
                            PointerInputNode pointerInputNode = (PointerInputNode) items[i3];
                            pointerInputNode.dispatchMainEvent(eventReceived, isInBounds);
                        }
                    }
                    if (modifierNode.isAttached) {
                        FixedStack stack2 = null;
                        // modifierNode serves as the walk cursor here, so after this loop it no
                        // longer refers to the node's modifier.
                        while (modifierNode != null) {
                            if (modifierNode instanceof PointerModifierNode) {
                                ((PointerModifierNode) modifierNode).onPointerEvent(touchEventClassifier, PointerEventPass.Main, size);
                            } else if ((modifierNode.kindSet & 16) != 0 && modifierNode instanceof DelegatingNode) {
                                BaseItem delegate = ((DelegatingNode) modifierNode).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.next) {
                                    if ((delegate.kindSet & 16) != 0) {
                                        if (++count == 1) {
                                            modifierNode = delegate;
                                        } else {
                                            if (stack2 == null) {
                                                stack2 = new FixedStack(new BaseItem[16]);
                                            }
                                            if (modifierNode != null) {
                                                stack2.push(modifierNode);
                                                modifierNode = null;
                                            }
                                            stack2.push(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            modifierNode = Navigation.popNode(stack2);
                        }
                    }
                    // True means this node's passes ran, regardless of what the children returned.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes the id from pointerIds and pointerChanges only in nodes for which node.orderOf
     * returns a negative value, and recurses into every child either way.
     */
    public final void removePointer(long j, ViewList node) {
        OutputSink outputSink = pointerIds;
        if (outputSink.contains(j) && node.orderOf(this) < 0) {
            outputSink.remove(j);
            pointerChanges.remove(j);
        }
        FixedStack fixedStack = children;
        Object[] items = fixedStack.items;
        int i = fixedStack.size;
        for (int i2 = 0; i2 < i; i2++) {
            ((PointerInputNode) items[i2]).removePointer(j, node);
        }
    }

    @Override
    public final String toString() {
        return "Node(modifierNode=" + modifier + ", children=" + children + ", pointerIds=" + pointerIds + ')';
    }
}
