/*
 * Makes AbstractFuture's protected completion methods public under new names. Each returns false
 * when the future is already done or already set.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** A listenable future completed from inside its subclass. */
public abstract class o0 extends AbstractFuture {
    public final boolean complete(Object value) {
        return set(value);
    }

    public final boolean fail(Throwable error) {
        return setException(error);
    }

    public final boolean follow(o0 future) {
        return setFuture(future);
    }
}
