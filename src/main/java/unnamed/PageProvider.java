package unnamed;

import java.util.List;

/** Pages of items: the items from an offset, and whether all have been loaded. */
public interface PageProvider {
    List getItems(Integer offset);

    boolean isComplete();
}
