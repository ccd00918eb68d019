/*
 * Holds five AtomicReferenceFieldUpdater instances given to the constructor and sends each
 * overridden operation to one of them: A and B are ordered writes through lazySet, while C, D and
 * E are compare-and-set calls handed to AppUtils.compareAndSetLoop with the matching updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeAtomicHelper extends ji2 {
    public final AtomicReferenceFieldUpdater g;

    public final AtomicReferenceFieldUpdater h;

    public final AtomicReferenceFieldUpdater i;

    public final AtomicReferenceFieldUpdater j;

    public final AtomicReferenceFieldUpdater k;

    /**
     * Arguments map in order to g through k, so swapping two updaters would send writes to the
     * wrong field.
     */
    public SafeAtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waiterUpdater, AtomicReferenceFieldUpdater handleUpdater, AtomicReferenceFieldUpdater stateUpdater) {
        this.g = threadUpdater;
        this.h = nextUpdater;
        this.i = waiterUpdater;
        this.j = handleUpdater;
        this.k = stateUpdater;
    }

    @Override
    public final void A(xb8 node, xb8 update) {
        // lazySet orders the store without a full fence, so other threads may only see it after a
        // later volatile write or compare-and-set.
        h.lazySet(node, update);
    }

    @Override
    public final void B(xb8 node, Thread update) {
        g.lazySet(node, update);
    }

    @Override
    public final boolean C(yd8 node, y48 expect, y48 update) {
        return AppUtils.compareAndSetLoop(j, node, expect, update);
    }

    @Override
    public final boolean D(yd8 node, Object expect, Object update) {
        return AppUtils.compareAndSetLoop(k, node, expect, update);
    }

    @Override
    public final boolean E(yd8 node, xb8 expect, xb8 update) {
        return AppUtils.compareAndSetLoop(i, node, expect, update);
    }
}
