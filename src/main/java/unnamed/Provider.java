package unnamed;

import java.util.List;

/** Provides a list of items once loaded. */
public interface Provider {
    void load();

    List getItems();
}
