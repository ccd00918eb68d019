/*
 * Creates and refreshes i80 nodes whose L field holds dd5.D. e builds a new node with that value,
 * and f writes it back onto an existing node. equals and hashCode read no fields of this class, so
 * one h80 compares equal to another.
 */
package unnamed;

final class h80 extends zz3 {

    @Override
    public final vz3 e() {
        t20 alignment = dd5.D;
        i80 node = new i80();
        node.L = alignment;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof h80 && dd5.D.equals(dd5.D);
    }

    @Override
    public final void f(vz3 node) {
        i80 element = (i80) node;
        element.L = dd5.D;
    }

    @Override
    public final int hashCode() {
        // Depends on no instance data, so each instance gives the same hash.
        return Boolean.hashCode(false) + MiscUtils2.hashCombineFloat(Float.hashCode(0.0f) * 31, 0.0f, 31);
    }

    public h80() {
    }
}
