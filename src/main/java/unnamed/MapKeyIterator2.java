/*
 * Decodes a JsonObject as a map by walking its entries as alternating key and value elements. The
 * key list and twice the key count are fixed at construction. nextIndex advances one shared
 * position, which currentElement reads to decide whether the key or the value is wanted.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class MapKeyIterator2 extends JsonObjectDecoder {
    public int position;
    public final JsonObject source;
    public final List keys;
    public final int entryCount;

    public MapKeyIterator2(JsonConfig jsonConfig, JsonObject jsonObjectNode) {
        super(jsonConfig, jsonObjectNode, null, 12);
        this.source = jsonObjectNode;
        this.keys = CollectionUtils.toList((Iterable) jsonObjectNode.keySet());
        // Two indexes per key: for keys a and b this gives 4, where indexes 0 and 2 are the keys
        // and 1 and 3 are their values.
        this.entryCount = this.keys.size() * 2;
        this.position = -1;
    }

    @Override
    public final String elementName(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        // Halving maps both indexes of a pair to one key, so indexes 2 and 3 both name the second
        // key.
        return (String) this.keys.get(i / 2);
    }

    @Override
    public final JsonElement currentObject() {
        return this.source;
    }

    @Override
    public final JsonObject getSource() {
        return this.source;
    }

    @Override
    public final void endStructure(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
    }

    @Override
    public final JsonElement currentElement(String str) {
        str.getClass();
        // Even positions yield the key itself as a JSON primitive, and odd positions yield that
        // key's value from the source object.
        return this.position % 2 == 0 ? JsonElementKt.JsonPrimitive(str) : (JsonElement) Collections2.getValue(str, this.source);
    }

    @Override
    public final int nextIndex(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        int i2 = this.position;
        // Because position starts at -1, the first call returns 0; with 4 slots it returns 0 to 3
        // and then -1, and an empty object returns -1 at once.
        if (i2 >= this.entryCount - 1) {
            return -1;
        }
        int i = i2 + 1;
        this.position = i;
        return i;
    }
}
