/*
 * Represents an array type such as List<String>[] for Gson's reflection, storing its component
 * type in canonical form.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {

    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        // A null component fails at once with a NullPointerException.
        Objects.requireNonNull(componentType);
        this.componentType = $Gson$Types.canonicalize(componentType);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is structural through Gson, so any GenericArrayType with an equal component
        // matches, not only this class.
        return obj instanceof GenericArrayType && $Gson$Types.equals(this, (GenericArrayType) obj);
    }

    @Override
    public final Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public final int hashCode() {
        return componentType.hashCode();
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(componentType) + "[]";
    }
}
