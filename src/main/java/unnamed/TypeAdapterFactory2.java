/*
 * Gson type adapter factory with two matching modes chosen by id. With 0 it matches one exact
 * class and returns the stored adapter. Any other id matches the class or its subtypes and returns
 * a HierarchyTypeAdapter built for the requested raw type. Returning null leaves the type to
 * Gson's other factories.
 */
package unnamed;

import com.google.gson.TypeAdapter;

public final class TypeAdapterFactory2 implements TypeAdapterFactory {
    public final int id;
    public final Class type;
    public final TypeAdapter adapter;

    public TypeAdapterFactory2(Class clazz, TypeAdapter adapter, int id) {
        this.id = id;
        this.type = clazz;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter create(Context2 gson, TypeToken typeToken) {
        Class rawType = typeToken.rawType;
        switch (id) {
            case 0:
                // Exact comparison: with type Number, a request for Integer gets null here but a
                // HierarchyTypeAdapter in the other mode.
                if (rawType == type) {
                    return adapter;
                } else {
                    return null;
                }
            default:
                if (type.isAssignableFrom(rawType)) {
                    return new HierarchyTypeAdapter(this, rawType);
                } else {
                    return null;
                }
        }
    }

    @Override
    public final String toString() {
        switch (id) {
            case 0:
                return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
            default:
                return "Factory[typeHierarchy=" + this.type.getName() + ",adapter=" + this.adapter + "]";
        }
    }
}
