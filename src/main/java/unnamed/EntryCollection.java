/*
 * Gives access to an entry's items, its children, its string id and its SkuDetailsList schema
 * through four getters.
 */
package unnamed;

import java.util.List;

public interface EntryCollection {
    List getItems();

    SkuDetailsList getSchema();

    List getChildren();

    String getId();
}
