package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {

    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        // A null component type fails here with a NullPointerException.
        Objects.requireNonNull(componentType);
        this.componentType = bz6.g(componentType);
    }

    /**
     * Accepts any GenericArrayType implementation, while hashCode uses only the component type.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof GenericArrayType && bz6.k(this, (GenericArrayType) obj);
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
        return bz6.L(componentType) + "[]";
    }
}
