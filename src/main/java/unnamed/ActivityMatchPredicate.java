/*
 * Tests a WeakReference against one Activity: transform returns true when the reference has been
 * cleared or its referent equals the stored activity, and false otherwise.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityMatchPredicate extends CompositionLocalBase implements Transformer4 {
    public final int kind;
    public final Activity activity;

    public ActivityMatchPredicate(final Activity tlNode, final int i) {
        super(1);
        this.kind = i;
        this.activity = tlNode;
    }

    @Override
    public final Object transform(final Object o) {
        // Every kind value, 0 or any other, runs the same test, so kind does not change the
        // result.
        switch (this.kind) {
            default: {
                final WeakReference weakReference = (WeakReference) o;
                return weakReference.get() == null || Objects2.equals(weakReference.get(), this.activity);
            }
            case 0: {
                final WeakReference weakReference2 = (WeakReference) o;
                return weakReference2.get() == null || Objects2.equals(weakReference2.get(), this.activity);
            }
        }
    }
}
