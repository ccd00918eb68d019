/*
 * A WeakReference subclass that adds nothing beyond the referent constructor.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRef extends WeakReference {

    public WeakRef(Object obj) {
        super(obj);
    }
}
