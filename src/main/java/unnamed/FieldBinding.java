package unnamed;

import java.lang.reflect.Field;

/** How one JSON field binds to a class field: the field, its adapter, optional and final flags. */
public final class FieldBinding {
    public final Field field;
    public final TypeAdapterRef adapter;
    public final boolean optional;
    public final boolean isFinal;

    public FieldBinding(Field field, TypeAdapterRef adapter, boolean optional, boolean isFinal) {
        this.field = field;
        this.adapter = adapter;
        this.optional = optional;
        this.isFinal = isFinal;
    }

    /** Reads a value from a JSON reader. */
    public interface TypeAdapterRef {
        Object read(Object reader) throws java.io.IOException;
    }
}
