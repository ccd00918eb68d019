/*
 * Pairs a reflected type with the class it erases to, worked out once in the constructor by
 * rawTypeOf.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/** A type and its raw class. */
public final class TypeInfo {
    public final Type type;
    public final Class rawType;

    public TypeInfo(Type type) {
        this.type = type;
        this.rawType = rawTypeOf(type);
    }

    public static Class rawTypeOf(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        }
        // An array of a generic type erases to an array of its component's raw class; for example,
        // List<String>[] becomes List[] by way of an empty array instance.
        if (type instanceof GenericArrayType) {
            return java.lang.reflect.Array.newInstance(rawTypeOf(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        // Only the first upper bound counts, so ? extends Number gives Number and ? super Integer
        // gives Object.
        if (type instanceof WildcardType) {
            return rawTypeOf(((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        // Reached for any other Type implementation and for a null type.
        throw new IllegalArgumentException("Unexpected type " + type);
    }
}
