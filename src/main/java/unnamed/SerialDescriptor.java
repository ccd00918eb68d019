package unnamed;

import java.util.List;

/**
 * Describes the shape of a serialized value: its name, its kind and its elements by index.
 */
public interface SerialDescriptor {
    String getSerialName();

    SerialKind getKind();

    boolean isNullable();

    boolean isInline();

    List getAnnotations();

    int getElementsCount();

    String getElementName(int index);

    /**
     * Returns the index of the element with this name, or -3 when there is none.
     */
    int getElementIndex(String name);

    List getElementAnnotations(int index);

    SerialDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);
}
