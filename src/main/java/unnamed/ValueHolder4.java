/*
 * Equality holds only against other ValueHolder4 instances, then defers to the parent comparison.
 */
package unnamed;

public final class ValueHolder4 extends BaseValueHolder {
    @Override // unnamed.BaseValueHolder, java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ValueHolder4) {
            return super.equals(obj);
        }
        return false;
    }
}
