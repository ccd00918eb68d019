// moved from src/main/java/unnamed/ItemBinding2.kt (kotlin helper): nothing calls these (Room relation maps constructor; Compose nested-scroll ancestor lookup)
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {

            4 -> {
                primary = LongKeyMap<ByteArray>(0)
                secondary = SparseArray<Any?>()
                tertiary = AssetEntryMap<ByteArray>(null)
                quaternary = LongKeyMap<MeasurementTypeData?>(0)
            }

            else -> {
                tertiary = BoundAction(17, this)
            }
        }
    }

    suspend fun findAncestorValue(
        consumed: Long,
        available: Long
    ): ValueResult {
        // An absent or unattached own node is treated as having no ancestor.
        val ownNode = primary as NodeBase?
        val ancestor: NodeBase?

        if (ownNode == null || !ownNode.isAttached) {
            ancestor = null
        } else {

            // A node marked attached whose inner node is not attached is an illegal state.
            if (!ownNode.node.isAttached) {
                NodeChecks.throwIllegalState("visitAncestors called on an unattached node")
            }

            ancestor = findAncestor(ownNode) as NodeBase?
        }

        // Without a matching ancestor the secondary node answers; with neither the result is 0.
        val result = if (ancestor == null) {
            val fallback = secondary as NodeBase?
            if (fallback == null) 0L else fallback.onPostFling(consumed, available).value
        } else {
            // When an ancestor exists, the lookup runs again and its second result supplies the
            // value.
            val ownNode1 = primary as NodeBase?
            val ancestor1: NodeBase?

            if (ownNode1 == null || !ownNode1.isAttached) {
                ancestor1 = null
            } else {
                if (!ownNode1.node.isAttached) {
                    NodeChecks.throwIllegalState("visitAncestors called on an unattached node")
                }
                ancestor1 = findAncestor(ownNode1) as NodeBase?
            }
            if (ancestor1 == null) {
                0L
            } else {
                ancestor1.onPostFling(consumed, available).value
            }
        }
        return ValueResult(result)
    }

    /**
     * Unlike the post-fling path, there is no fallback to secondary; no ancestor yields 0.
     */
    suspend fun findAncestorOffset(available: Long): ValueResult {
        val ownNode = primary as NodeBase?
        val ancestor = if (ownNode == null || !ownNode.isAttached) {
            null
        } else {
            if (!ownNode.node.isAttached) {
                NodeChecks.throwIllegalState("visitAncestors called on an unattached node")
            }
            findAncestor(ownNode) as NodeBase?
        }

        val result = if (ancestor == null) {
            0L
        } else {
            ancestor.onPreFling(available).value
        }

        return ValueResult(result)
    }

    /**
     * Walks up the node tree from [start] and returns the nearest ancestor of the same
     * class with an equal traverse key, or null if there is none.
     */
    private fun findAncestor(start: NodeBase): KeyedNode? {
        var node: ElementNode? = start.node.parent
        var treeNode: TreeNode? = NodeUtils.requireTreeNode(start)
        while (treeNode != null) {
            // Only chains whose aggregate child mask has the 0x40000 bit are scanned; others are
            // skipped whole.
            if (((treeNode.chain.head as ElementNode).aggregateChildKindSet and 0x40000) != 0) {
                while (node != null) {
                    if ((node.kindSet and 0x40000) != 0) {
                        var current: ElementNode? = node
                        var stack: NodeStack? = null
                        while (current != null) {
                            if (current is KeyedNode) {
                                if (start.traverseKey() == current.traverseKey() &&
                                    NodeBase::class.java == current.javaClass
                                ) {
                                    return current
                                }
                            }
                            // One flagged delegate is followed directly; with two or more, all of
                            // them, including the one already held in current, go onto a stack
                            // created on first need.
                            if ((current.kindSet and 0x40000) != 0 && current is DelegatingElement) {
                                var delegate: ElementNode? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeStack(arrayOfNulls<ElementNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    // Exactly one flagged delegate: descend into it without
                                    // popping.
                                    continue
                                }
                            }
                            // Next pending element; the inner loop ends when this yields null.
                            current = NodeUtils.pop(stack)
                        }
                    }
                    node = node.parent
                }
            }
            treeNode = treeNode.parentNode()
            val chain = treeNode?.chain
            // Scanning of the parent tree node starts from the tail of its chain.
            node = if (chain != null) chain.tail as TailNode else null
        }
        return null
    }

    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null
    var quaternary: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {


