package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The items of a lazy list that are pinned (kept composed while scrolled out of view). */
public final class ItemPool {
    public final List pinnedItems = new ArrayList();
}
