package unnamed;

import android.os.Bundle;

/** Bundle helpers. */
public final class tv3 {
    private tv3() {
    }

    /** The value stored under the key. */
    public static Object n(Bundle bundle, String key) {
        return bundle.get(key);
    }
}
