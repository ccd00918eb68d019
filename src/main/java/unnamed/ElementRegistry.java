/*
 * Collects the elements of a serial descriptor called name in parallel lists, where index k of
 * elementNames, elements, flags and requiredFlags all describe the same element; each name may be
 * registered once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ElementRegistry {
    public final String name;
    public List value;
    public final ArrayList elementNames;
    public final HashSet registeredNames;
    public final ArrayList elements;
    public final ArrayList flags;
    public final ArrayList requiredFlags;

    public ElementRegistry(String name) {
        this.name = name;
        value = EmptyLists.EMPTY;
        elementNames = new ArrayList();
        registeredNames = new HashSet();
        elements = new ArrayList();
        flags = new ArrayList();
        requiredFlags = new ArrayList();
    }

    public final void addElement(String elementName, SerialDescriptor descriptor) {
        // The duplicate check runs before any list changes, so a rejected name leaves every list
        // aligned.
        if (!registeredNames.add(elementName)) {
            String message = StringBuilders.of("Element with name '", elementName, "' is already registered in ").append(this.name).toString();
            throw new IllegalArgumentException(message.toString());
        }
        this.elementNames.add(elementName);
        this.elements.add(descriptor);
        // Each new element starts with an empty list in flags and false in requiredFlags.
        flags.add(EmptyLists.EMPTY);
        Boolean valueOf = Boolean.FALSE;
        requiredFlags.add(valueOf);
    }

}
