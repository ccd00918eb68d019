/*
 * Weak reference to an owner that also keeps a strong reference to a payload object.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakPayloadRef extends WeakReference {
    public final Object payload;

    public WeakPayloadRef(ReferenceOwner owner, Object obj) {
        super(owner);
        this.payload = obj;
    }
}
