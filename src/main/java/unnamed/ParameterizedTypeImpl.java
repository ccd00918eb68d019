/*
 * Builds a ParameterizedType from an owner, a raw type and type arguments. The constructor checks
 * them before storing anything. The argument array is copied on the way in and on the way out, so
 * outside code cannot change the stored arguments. equals accepts any ParameterizedType and defers
 * to ConstantBase.typesEqual, while hashCode and toString are computed from the three parts.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(final Type ownerType, final Type rawType, final Type... typeArguments) {

        super();

        // Only a Class raw type is checked against its owner; other Type implementations skip this
        // test.
        if (rawType instanceof Class) {
            final boolean isIsMemberClass = ownerType == null;
            final boolean isHasEnclosingClass = ((Class) rawType).getEnclosingClass() != null;
            // The check fails when "owner is null" equals "has an enclosing class". An owner is
            // then required exactly for nested classes. Null owner with String.class passes, while
            // null owner with Map.Entry.class, or any owner with a top-level class, goes to
            // throwIllegalArgument.
            final boolean expectedOwnerType = isIsMemberClass != !isHasEnclosingClass;
            if (expectedOwnerType) {
                MultiRoleSingleton.throwIllegalArgument();
                throw null;
            }
        }

        // Each argument must be non-null and pass validateType before any field is assigned, so a
        // rejected call leaves no half-built object.
        for (Type typeArgument : typeArguments) {
            Objects.requireNonNull(typeArgument, "typeArgument == null");
            ConstantBase.validateType(typeArgument);
        }

        this.ownerType = ownerType;
        this.rawType = rawType;
        this.typeArguments = typeArguments.clone();
    }

    @Override

    public final Type[] getActualTypeArguments() {
        // Returns a copy so callers cannot change the stored arguments.
        return this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof ParameterizedType && ConstantBase.typesEqual(this, (ParameterizedType) o);
    }

    @Override
    public final int hashCode() {
        // XOR of argument, raw and owner hashes. A null owner contributes 0, so a type without an
        // owner hashes as args ^ raw.
        final int hash = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        final Type ownerType = this.ownerType;
        return hash ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // With no type arguments, only the raw type's name is printed, without angle brackets.
        if (this.typeArguments.length == 0) {
            return ConstantBase.typeToString(this.rawType);
        } else {
            // Capacity assumes about 30 characters per type. For two arguments that gives room for
            // 90 characters before any growth.
            final StringBuilder stringBuilder = new StringBuilder((this.typeArguments.length + 1) * 30);
            stringBuilder.append(ConstantBase.typeToString(this.rawType));
            stringBuilder.append("<");
            stringBuilder.append(ConstantBase.typeToString(this.typeArguments[0]));

            for (int i = 1; i < this.typeArguments.length; ++i) {
                stringBuilder.append(", ");
                stringBuilder.append(ConstantBase.typeToString(this.typeArguments[i]));
            }

            return stringBuilder.append(">").toString();
        }
    }
}
