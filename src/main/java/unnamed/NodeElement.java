/*
 * Carries an offset value onto o50 nodes: e creates a node already holding it, f writes it into an
 * existing node, and equality and hashing follow the offset.
 */
package unnamed;

final class NodeElement
        extends zz3 {
    public final xe2 offset;

    public NodeElement(xe2 offset) {
        this.offset = offset;
    }

    @Override
    public final vz3 e() {
        o50 node = new o50();
        node.L = this.offset;
        return node;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NodeElement)) {
            return false;
        }
        xe2 other = ((NodeElement) object).offset;
        return this.offset == other;
    }

    @Override
    public final void f(vz3 node) {
        o50 target = (o50) node;
        xe2 value = target.L = this.offset;
        // Only when target.q.K is true is the value also passed, with true, to the coordinator
        // from qf4.C(target, 2), and then only if that coordinator exists.
        if (!target.q.K) return;
        r74 coordinator = qf4.C(target, 2).M;
        if (coordinator != null) {
            coordinator.Y0(value, true);
        }
    }

    @Override
    public final int hashCode() {
        return this.offset.hashCode();
    }
}
