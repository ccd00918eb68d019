package unnamed;

import java.util.ArrayList;

/** The children of a RecyclerView with the hidden ones listed in items. */
public final class ChildList {
    public final ArrayList items = new ArrayList();
}
