/*
 * Describes a generated class for serialization by answering the SerialDescriptor questions from
 * stored data: the kind is CLASS, the class is not nullable or inline, and it has no annotations.
 * Element names and optional flags are kept in two parallel lists that addElement fills. Element
 * descriptors are fetched from the serializer only when first asked for.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Descriptor that a generated serializer builds for its class: the serial name and, in index
 * order, each element's name and whether it is optional. Element descriptors come from the
 * serializer's child serializers.
 */
public class PluginDescriptor implements SerialDescriptor {
    /** The kind of every generated class descriptor. */
    public static final SerialKind CLASS = new SerialKind() {
        @Override
        public String toString() {
            return "CLASS";
        }
    };

    public final String serialName;
    public final GeneratedSerializer generatedSerializer;
    /**
     * The element count is fixed at construction, and getElementsCount reports it even if fewer or
     * more elements were added.
     */
    public final int elementsCount;
    public final List<String> names = new ArrayList<>();
    public final List<Boolean> optional = new ArrayList<>();
    private KSerializer[] children;

    public PluginDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.elementsCount = elementsCount;
    }

    /**
     * Must be called once per element in index order, since an element's position in names and
     * optional is its index.
     */
    public final void addElement(String name, boolean isOptional) {
        names.add(name);
        optional.add(isOptional);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return CLASS;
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
    public final int getElementsCount() {
        return elementsCount;
    }

    @Override
    public String getElementName(int index) {
        return names.get(index);
    }

    @Override
    public int getElementIndex(String name) {
        // -3 is the "unknown name" answer decoders expect.
        int index = names.indexOf(name);
        return index >= 0 ? index : -3;
    }

    @Override
    public List getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        if (children == null) {
            // The children are fetched once and then cached. Without a serializer the array is
            // empty, so any index throws ArrayIndexOutOfBoundsException.
            children = generatedSerializer == null ? new KSerializer[0] : generatedSerializer.childSerializers();
        }
        return children[index].getDescriptor();
    }

    @Override
    public boolean isElementOptional(int index) {
        return optional.get(index);
    }

    @Override
    public String toString() {
        // For serial name Goal with elements id and weight, this gives Goal[id, weight].
        return serialName + names;
    }
}
