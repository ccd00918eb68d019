/*
 * Exposes a FieldMap's target object as map entries: each call reads every field known to the
 * map's FieldCache and yields name-value pairs for the fields that are not null.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The entries of a field map: each field that holds a value, by name. */
public final class FieldEntrySet extends AbstractSet {
    public final int kind;
    public final FieldMap map;

    public FieldEntrySet(int kind, FieldMap map) {
        this.kind = kind;
        this.map = map;
    }

    /**
     * Nothing is cached, so size and iterator each read all fields again and reflect the object at
     * call time.
     */
    private List<Map.Entry> entries() {
        List<Map.Entry> result = new ArrayList<>();
        for (FieldAccessor accessor : this.map.fieldAccessors.fields()) {
            Object value = FieldAccessor.readField(accessor.field, this.map.target);
            if (value != null) {
                // The key is the declared field name, so entries keep their original case even
                // under ignoreCase.
                result.add(new AbstractMap.SimpleEntry(accessor.field.getName(), value));
            }
        }
        return result;
    }

    @Override
    public Iterator iterator() {
        return entries().iterator();
    }

    @Override
    public int size() {
        return entries().size();
    }
}
