package unnamed;

import java.util.HashMap;

/** The wrapping menus made for support menus. */
public final class ActionMenuCache extends HashMap {
    public final int kind;

    public ActionMenuCache(int kind) {
        this.kind = kind;
    }
}
