package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values handed to a view-model factory (application, saved-state owner, default
 * arguments), by key. Kind 0 is the initially empty set.
 */
public class ModelExtras {
    public final int kind;
    public final Map values = new LinkedHashMap();

    public ModelExtras(int kind) {
        this.kind = kind;
    }
}
