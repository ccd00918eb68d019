package unnamed;

import java.util.List;

/** A module that names the modules it depends on (its items). */
public interface ItemSource {
    List getItems();
}
