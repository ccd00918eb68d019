/*
 * Holds one mutable, initially empty ArrayList that callers fill directly.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList2 {
    public final ArrayList items = new ArrayList();
}
