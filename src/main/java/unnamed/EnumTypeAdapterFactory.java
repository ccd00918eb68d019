/*
 * Supplies an EnumTypeAdapter for enum types and returns null for all other types, so the caller
 * can try another factory.
 */
package unnamed;

import com.google.gson.TypeAdapter;

public class EnumTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Context2 ctx, TypeToken type) {
        Class<Enum> enumClass = Enum.class;
        Class clazz = type.rawType;
        if (enumClass.isAssignableFrom(clazz) && clazz != Enum.class) {
            // Enum constants with bodies are subclasses of the enum type
            if (!clazz.isEnum()) {
                // For example, a constant with a body has a class such as Shape$1, so its
                // superclass Shape is used instead.
                clazz = clazz.getSuperclass();
            }
            return new EnumTypeAdapter(clazz);
        }
        return null;
    }
}
