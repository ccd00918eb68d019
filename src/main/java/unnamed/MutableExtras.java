package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The extras of one view-model creation: the owner whose saved state the model may use, and the
 * entries (among them the model's key).
 */
public final class MutableExtras {
    public final Object owner;
    public final Map entries = new LinkedHashMap();

    public MutableExtras(Object owner) {
        this.owner = owner;
    }
}
