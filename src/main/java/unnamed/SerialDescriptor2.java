/*
 * Holds the fixed metadata of one serializable class as arrays copied out of an ElementRegistry,
 * and answers the per-index queries of SerialDescriptor by indexing those arrays. Element names,
 * descriptors, annotation lists and optional flags share indices, so index i describes one element
 * in every array. A name-to-index map built in the constructor serves getElementIndex. Nullability
 * and inline status are fixed at false, and equality rests on the serial name and element names
 * alone.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * A descriptor of a serializable class built from its element registry: the element names
 * ({@code labels}), their descriptors ({@code entries}), their annotations and which are optional.
 * {@code key} is the serial name.
 */
public final class SerialDescriptor2 implements SerialDescriptor {
    public final String key;
    public final SerialKind kind;
    public final int elementsCount;
    public final List typeParameters;
    public final String[] labels;
    public final SerialDescriptor[] entries;
    private final List[] elementAnnotations;
    private final boolean[] optional;
    private final List annotations;
    private final Map<String, Integer> indices = new HashMap<>();

    public SerialDescriptor2(String serialName, SerialKind kind, int elementsCount, List typeParameters, ElementRegistry builder) {
        this.key = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        // Kept as given, possibly null; getAnnotations turns null into an empty list.
        this.annotations = builder.value;
        this.labels = (String[]) builder.elementNames.toArray(new String[0]);
        this.entries = (SerialDescriptor[]) builder.elements.toArray(new SerialDescriptor[0]);
        this.elementAnnotations = (List[]) builder.flags.toArray(new List[0]);
        // Each optional flag is copied by unboxing the registry's requiredFlags entry at the same
        // index.
        this.optional = new boolean[builder.requiredFlags.size()];
        for (int i = 0; i < this.optional.length; i++) {
            this.optional[i] = (Boolean) builder.requiredFlags.get(i);
        }
        // Duplicate names keep the last index: labels [a, b, a] map a to 2.
        for (int i = 0; i < this.labels.length; i++) {
            this.indices.put(this.labels[i], i);
        }
    }

    @Override
    public String getSerialName() {
        return this.key;
    }

    @Override
    public SerialKind getKind() {
        return this.kind;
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
    public int getElementsCount() {
        // Returns the constructor's count, not labels.length; the two are not checked against each
        // other.
        return this.elementsCount;
    }

    @Override
    public List<Annotation> getAnnotations() {
        return this.annotations == null ? Collections.emptyList() : this.annotations;
    }

    @Override
    public String getElementName(int index) {
        return this.labels[index];
    }

    @Override
    public int getElementIndex(String name) {
        Integer index = this.indices.get(name);
        return index == null ? -3 : index;
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return this.elementAnnotations[index];
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.entries[index];
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.optional[index];
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SerialDescriptor2)) {
            return false;
        }
        SerialDescriptor2 other = (SerialDescriptor2) o;
        // Kinds, element descriptors and annotations are not compared; hashCode uses the same two
        // parts, so equal descriptors hash alike.
        return this.key.equals(other.key) && java.util.Arrays.equals(this.labels, other.labels);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode() * 31 + java.util.Arrays.hashCode(this.labels);
    }

    @Override
    public String toString() {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < this.labels.length; i++) {
            // Example: key Point with labels x and y whose descriptors are named kotlin.Int gives
            // Point[x: kotlin.Int, y: kotlin.Int].
            parts.add(this.labels[i] + ": " + this.entries[i].getSerialName());
        }
        return this.key + parts;
    }
}
