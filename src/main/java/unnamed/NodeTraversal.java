/*
 * Computes bit sets recording which interfaces a node or element implements, and uses those bits
 * to notify the matching subsystems when a node is updated, attached or detached.
 * calculateNodeKindSet derives the bits from instanceof checks and caches them per class, and the
 * IncludingDelegates variant ORs in the bits of a delegating node's chain.
 * invalidateNodeAndDelegates splits a requested set between a delegating node and its delegates,
 * and invalidateNode then acts on each bit. autoInvalidateUpdatedNode starts that walk with every
 * bit for an update.
 */
package unnamed;

/**
 * Invalidation helpers driven by the kind bits of a node.
 * The phase argument: 0 for an update, 1 when a node is attached, 2 when it is detached.
 */
public abstract class NodeTraversal {
    // Kind bits computed per node class
    public static final c34 kindCache = new c34();

    /**
     * A delegating node handles the requested bits it owns itself, and its delegates get only the
     * requested bits it does not own. For example, with L=0x3 and a request of -1, the node is
     * invalidated with 0x3 and each delegate with ~0x3. A node that does not delegate is filtered
     * by its own set z.
     */
    public static final void invalidateNodeAndDelegates(final vz3 node, final int remainingSet, final int phase) {
        if (node instanceof ij1) {
            final ij1 delegatingNode = (ij1) node;
            final int selfKindSet = delegatingNode.L;
            invalidateNode(node, selfKindSet & remainingSet, phase);
            final int delegateSet = ~selfKindSet & remainingSet;
            // Delegates form a singly linked chain that starts at M and follows C; the call is
            // recursive, so a nested delegating node splits the set again.
            for (vz3 delegate = delegatingNode.M; delegate != null; delegate = delegate.C) {
                invalidateNodeAndDelegates(delegate, delegateSet, phase);
            }
            return;
        }
        invalidateNode(node, remainingSet & node.z, phase);
    }

    public static final void invalidateNode(final vz3 node, final int kindSet, final int phase) {
        // In phase 0 (update) only nodes for which d0 returns true are touched; attach and detach
        // always go ahead.
        if (phase != 0 || node.d0()) {
            if ((kindSet & 2) != 0 && node instanceof nf3) {
                ei2.w((nf3) node);
                if (phase == 2) {
                    qf4.C(node, 2).O0();
                }
            }
            // Bits 0x80 and 0x400000 act on the node's layout node except on detach.
            if ((kindSet & 0x80) != 0 && phase != 2) {
                qf4.E(node).C();
            }
            if ((0x400000 & kindSet) != 0 && phase != 2) {
                qf4.E(node).S(false);
            }
            // Bit 0x100 keeps a counter i0 on the layout node: attach adds one, detach subtracts
            // one and update leaves it. Unless the node is detaching, a layout node with a
            // non-zero count that is in neither the o nor the p state and is not yet flagged h0
            // goes to the owner. There it is handed to the tracker and flagged h0 when the count
            // is positive, which keeps it from being handed over twice, and the owner's D is
            // called.
            if ((kindSet & 0x100) != 0 && node instanceof ui2) {
                if (phase != 1) {
                    if (phase == 2) {
                        final zf3 layoutNode = qf4.E(node);
                        layoutNode.Y(layoutNode.i0 - 1);
                    }
                } else {
                    final zf3 layoutNode = qf4.E(node);
                    layoutNode.Y(layoutNode.i0 + 1);
                }
                if (phase != 2) {
                    final zf3 layoutNode = qf4.E(node);
                    if (layoutNode.i0 != 0 && !layoutNode.o() && !layoutNode.p() && !layoutNode.h0) {
                        final cd owner = (cd) cg3.a(layoutNode);
                        final w34 tracker = (w34) owner.v0.y;
                        if (layoutNode.i0 > 0) {
                            ((u34) tracker.y).b(layoutNode);
                            layoutNode.h0 = true;
                        }
                        owner.D(null);
                    }
                }
            }
            if ((kindSet & 4) != 0 && node instanceof eq1) {
                pd.w((eq1) node);
            }
            if ((kindSet & 8) != 0 && node instanceof ft5) {
                qf4.E(node).N = true;
            }
            // Bit 0x40 sets N on the layout node's delegate p, and T on its lookahead q when one
            // exists.
            if ((kindSet & 0x40) != 0 && node instanceof rk4) {
                final dg3 delegate = qf4.E((rk4) node).b0;
                delegate.p.N = true;
                final as3 lookahead = delegate.q;
                if (lookahead != null) {
                    lookahead.T = true;
                }
            }
            if ((kindSet & 0x800) != 0 && node instanceof zz) {
                l53.b("applyFocusProperties called on wrong node");
                l62.l();
                return;
            }
            // Bit 0x1000 on a focus node: the focus owner's manager runs a() only when its d.a
            // accepts this node.
            if ((kindSet & 0x1000) != 0 && node instanceof zz) {
                final zz focusNode = (zz) node;
                final w82 manager = (w82) ((yl) ((cd) qf4.F(focusNode)).getFocusOwner()).d;
                if (manager.d.a(focusNode)) {
                    manager.a();
                }
            }
            // Bit 0x200000 calls r only on detach.
            if ((kindSet & 0x200000) != 0 && node instanceof u43 && phase == 2) {
                ((u43) node).r();
            }
        }
    }

    public static final void autoInvalidateUpdatedNode(final vz3 node) {
        // Checks the K flag first and reports through l53.b when it is unset, then walks with
        // every bit (-1) in phase 0.
        if (!node.K) {
            l53.b("autoInvalidateUpdatedNode called on unattached node");
        }
        invalidateNodeAndDelegates(node, -1, 0);
    }

    /**
     * Elements start at 1, or 5 for a dq1; for example, a dq1 that is also a cm gives 5 | 8 = 13,
     * and an o80 adds 0x80000.
     */
    public static final int calculateElementKindSet(final uz3 element) {
        int kindSet;
        if (element instanceof dq1) {
            kindSet = 5;
        } else {
            kindSet = 1;
        }
        if (element instanceof cm) {
            kindSet |= 8;
        }
        if (element instanceof qk4) {
            kindSet |= 0x40;
        }
        if (element instanceof o80) {
            return 0x80000 | kindSet;
        }
        return kindSet;
    }

    public static final int calculateNodeKindSet(final vz3 node) {
        final int existing = node.z;
        // A non-zero z is an already computed set and is returned as is; otherwise the per-class
        // cache is consulted, so the instanceof chain runs once per class.
        if (existing != 0) {
            return existing;
        }
        final Class nodeClass = node.getClass();
        final c34 cache = NodeTraversal.kindCache;
        final int index = cache.d(nodeClass);
        if (index >= 0) {
            return cache.c[index];
        }
        int kindSet;
        if (node instanceof nf3) {
            // Every node has bit 1, and an nf3 adds bit 2, giving 3.
            kindSet = 3;
        } else {
            kindSet = 1;
        }
        if (node instanceof eq1) {
            kindSet |= 4;
        }
        if (node instanceof ft5) {
            kindSet |= 8;
        }
        if (node instanceof yv4) {
            kindSet |= 0x10;
        }
        if (node instanceof yz3) {
            kindSet |= 0x20;
        }
        if (node instanceof rk4) {
            kindSet |= 0x40;
        }
        if (node instanceof pd3) {
            kindSet |= 0x400080;
        } else if (node instanceof pd3) {
            kindSet |= 0x80;
        }
        if (node instanceof ui2) {
            kindSet |= 0x100;
        }
        if (node instanceof g92) {
            kindSet |= 0x400;
        }
        final boolean isFocusNode = node instanceof zz;
        // A focus node gets both 0x800 and 0x1000.
        if (isFocusNode) {
            kindSet |= 0x800;
        }
        if (isFocusNode) {
            kindSet |= 0x1000;
        }
        if (node instanceof nc3) {
            kindSet |= 0x2000;
        }
        if (node instanceof sc) {
            kindSet |= 0x4000;
        }
        if (node instanceof cx0) {
            kindSet |= 0x8000;
        }
        if (node instanceof kq6) {
            kindSet |= 0x40000;
        }
        if (node instanceof o80) {
            kindSet |= 0x80000;
        }
        if (node instanceof u43) {
            kindSet |= 0x200000;
        }
        if (node instanceof ej3) {
            kindSet |= 0x800000;
        }
        // Cached by class so later nodes of the same class reuse the set; the node's own z is not
        // written here.
        cache.g(kindSet, nodeClass);
        return kindSet;
    }

    /**
     * For a delegating node this is its own L ORed with each delegate's full set, found
     * recursively; for example, L=0x1 with delegates 0x3 and 0x5 gives 0x7.
     */
    public static final int calculateNodeKindSetIncludingDelegates(final vz3 node) {
        if (node instanceof ij1) {
            final ij1 delegatingNode = (ij1) node;
            int kindSet = delegatingNode.L;
            for (vz3 delegate = delegatingNode.M; delegate != null; delegate = delegate.C) {
                kindSet |= calculateNodeKindSetIncludingDelegates(delegate);
            }
            return kindSet;
        }
        return calculateNodeKindSet(node);
    }

    public static final boolean hasPlacementKinds(final int kindSet) {
        // True when bit 0x80 or bit 0x400000 is set; it uses the non-short-circuit |, so both
        // tests always run.
        return (kindSet & 0x80) != 0 | (kindSet & 0x400000) != 0;
    }
}
