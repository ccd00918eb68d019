/*
 * Enum-style attribute named "Shape" that maps the strings "rectangle" and "pill" to shape kinds.
 * The SHAPE instance is built once when the class loads.
 */
package unnamed;

import java.util.Map;

public final class ShapeAttribute extends EnumAttribute {

    public static final ShapeAttribute SHAPE;

    public ShapeAttribute(String name, Map values, Transformer4 mapper) {
        super(name, values, mapper);
    }

    static {
        // The array size must match the number of entries, so adding a shape kind means growing
        // it.
        final SerializerEntry[] entries = new SerializerEntry[2];
        entries[0] = new SerializerEntry("rectangle", ShapeKind.RECTANGLE);
        entries[1] = new SerializerEntry("pill", ShapeKind.PILL);
        SHAPE = new ShapeAttribute("Shape", Collections2.of(entries), ValueMapper2.EMPTY_OBJECT_MAPPER);
    }
}
