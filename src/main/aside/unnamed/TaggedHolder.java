
// ---- moved by hubs2 helper (session 2): Compose node dispatch and paged-list internals that nothing calls
    @Override
    public final List getItems(Integer offset) {
        // Returns the source's items unchanged when the limit is negative; otherwise a page built
        // from the paged source's offset and limit is joined with those items.
        PageProvider source = (PageProvider) first;
        List items = source.getItems(null);

        PagedSource pagedSource = (PagedSource) second;
        int limit = pagedSource.limit;

        return limit < 0 ? items : CollectionUtils.concat(
                IntrinsicsUtil.buildPage(
                        pagedSource,
                        offset,
                        limit,
                        pagedSource.computeBound(pagedSource.offset, limit)
                ),
                items
        );
    }
    /**
     * Walks the tree depth first: in a node that is in the simple state, every chain entry
     * carrying kind bit 256 is handed its coordinator, then the node's pending flag is cleared and
     * every child is visited in order.
     */
    public static void dispatchRecursive(LayoutNode node) {
        // A node at a depth below 0 is skipped together with its whole subtree, and its pending
        // flag stays set.
        if (node.depth < 0) {
            return;
        }

        boolean isSimpleState =
                node.isIdle()
                        && !node.isMeasuring()
                        && !node.isLayoutPending()
                        && !node.needsRemeasure
                        && node.isAttached();

        if (isSimpleState) {
            Node head = (Node) node.nodeChain.head;

            // When the head's aggregate mask lacks bit 256, no entry in the chain can match, so
            // the walk over the chain is skipped.
            if ((head.aggregateMask & 256) != 0) {
                while (head != null) {
                    if ((head.kindMask & 256) != 0) {
                        FixedStack deferredNodes = null;
                        Node current = head;

                        while (current != null) {
                            if (current instanceof ResultHandler2) {
                                ResultHandler2 stateReader = (ResultHandler2) current;
                                LayoutCoordinates2 coordinator = Navigation.getCoordinator(stateReader, 256);
                                stateReader.handleResult(coordinator);
                            } else if ((current.kindMask & 256) != 0 && current instanceof DelegatingNode) {
                                DelegatingNode delegate = (DelegatingNode) current;
                                Node delegateChild = delegate.childChain;
                                // The first matching child of a delegate becomes the next node
                                // directly, with no stack allocated. From the second match on, the
                                // pending node and each further match go onto a stack: with
                                // matches A then B, A is pushed, then B, and B is popped first.
                                int validCount = 0;

                                while (delegateChild != null) {
                                    if ((delegateChild.kindMask & 256) != 0) {
                                        validCount++;

                                        if (validCount == 1) {
                                            current = delegateChild;
                                        } else {
                                            if (deferredNodes == null) {
                                                deferredNodes = new FixedStack(new Node[16]);
                                            }

                                            if (current != null) {
                                                deferredNodes.push(current);
                                                current = null;
                                            }

                                            deferredNodes.push(delegateChild);
                                        }
                                    }

                                    delegateChild = delegateChild.child;
                                }

                                // A single match is walked at once; otherwise the next node comes
                                // from the deferred stack.
                                if (validCount == 1) {
                                    continue;
                                }
                            }

                            current = Navigation.pop(deferredNodes);
                        }
                    }

                    if ((head.aggregateMask & 256) == 0) {
                        break;
                    }

                    head = head.child;
                }
            }
        }

        // Cleared even for nodes not in the simple state, so a later pass skips them.
        node.pendingDispatch = false;

        // Recursively process children
        FixedStack children = node.getChildren();
        Object[] childArray = children.elements;
        int childCount = children.size;

        for (int i = 0; i < childCount; i++) {
            LayoutNode child = (LayoutNode) childArray[i];
            dispatchRecursive(child);
        }
    }
    /**
     * Nodes are sorted, copied out, and dispatched from the last sorted position to the first; a
     * node already reached as a descendant has its pending flag cleared and is skipped.
     */
    public final void processSortedNodes() {
        FixedStack sortedNodes = (FixedStack) first;
        SortComparator comparator = SortComparator.INSTANCE;
        Arrays.sort(sortedNodes.elements, 0, sortedNodes.size, comparator);

        int nodeCount = sortedNodes.size;
        LayoutNode[] buffer = (LayoutNode[]) second;

        if (buffer == null || buffer.length < nodeCount) {
            buffer = new LayoutNode[Math.max(16, nodeCount)];
        }

        // While dispatching, the buffer is taken out of the field, so a nested call allocates its
        // own buffer instead of overwriting this one.
        this.second = null;

        // Copy nodes to buffer
        for (int i = 0; i < nodeCount; i++) {
            ((Object[]) buffer)[i] = sortedNodes.elements[i];
        }

        // Cleared before dispatch, so nodes queued during dispatch stay in the list for a later
        // pass.
        sortedNodes.clear();

        // Dispatch nodes in reverse order
        for (int i = nodeCount - 1; i >= 0; i--) {
            LayoutNode node = buffer[i];

            if (node.pendingDispatch) {
                dispatchRecursive(node);
            }

            // Clearing each slot keeps the reused buffer from holding on to nodes.
            buffer[i] = null;
        }

        this.second = buffer;
    }
    @Override
    public final boolean isComplete() {
        return ((PageProvider) first).isComplete();
    }
