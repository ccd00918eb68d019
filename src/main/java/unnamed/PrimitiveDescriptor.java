/*
 * Describes a single primitive value by name and kind. It reports zero elements, is neither
 * nullable nor inline and has no annotations. Every element lookup throws an IllegalStateException
 * naming the descriptor.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Descriptor of a value written as one primitive (a number, a string): it has a name and a kind
 * and no elements.
 */
public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String serialName;
    public final PrimitiveKind kind;

    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public int getElementsCount() {
        return 0;
    }

    @Override
    public String getElementName(int index) {
        // Any index is refused, since getElementsCount is 0; noElements builds the same error for
        // each element query.
        throw noElements();
    }

    @Override
    public int getElementIndex(String name) {
        throw noElements();
    }

    @Override
    public List getElementAnnotations(int index) {
        throw noElements();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        throw noElements();
    }

    @Override
    public boolean isElementOptional(int index) {
        throw noElements();
    }

    private IllegalStateException noElements() {
        return new IllegalStateException("Primitive descriptor " + serialName + " does not have elements");
    }

    @Override
    public boolean equals(Object other) {
        // Kinds are compared by identity, which works because PrimitiveKind instances exist only
        // as its shared constants; two descriptors with the same name and kind are equal.
        return this == other || other instanceof PrimitiveDescriptor
                && serialName.equals(((PrimitiveDescriptor) other).serialName)
                && kind == ((PrimitiveDescriptor) other).kind;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal descriptors hash alike.
        return serialName.hashCode() + 31 * kind.hashCode();
    }

    @Override
    public String toString() {
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
