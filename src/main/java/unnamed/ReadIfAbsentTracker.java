package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ElementMarker;

public final class ReadIfAbsentTracker {
    public final ElementMarker absentReader;
    public boolean readFlag;

    public ReadIfAbsentTracker(SerialDescriptor serialDescriptor) {
        this.absentReader = new ElementMarker(serialDescriptor, (descriptor, index) -> readIfAbsent(descriptor, index));
    }

    /**
     * An element left out of the input counts as read (as null) when it is required and its type is
     * nullable; readFlag remembers that answer.
     */
    private boolean readIfAbsent(SerialDescriptor descriptor, int index) {
        this.readFlag = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable();
        return this.readFlag;
    }
}
