package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/** A Java type together with its raw class, used as the key of the type adapters. */
public class TypeToken {
    public final Type type;
    public final Class rawType;
    public final int hashCode;

    public TypeToken(Type type) {
        this.type = type;
        this.rawType = rawTypeOf(type);
        this.hashCode = type.hashCode();
    }

    /** The class a type erases to: the class itself, the raw type of a parameterized type, ... */
    public static Class rawTypeOf(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            return Array.newInstance(rawTypeOf(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof WildcardType) {
            return rawTypeOf(((WildcardType) type).getUpperBounds()[0]);
        }
        // A type variable erases to Object here.
        return Object.class;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TypeToken && type.equals(((TypeToken) other).type);
    }

    @Override
    public final int hashCode() {
        return hashCode;
    }

    @Override
    public final String toString() {
        return type.getTypeName();
    }
}
