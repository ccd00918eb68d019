/*
 * Serializable component that wraps a single StackComponent body. Its equality, hash and string
 * form depend only on that body.
 */
package unnamed;

public final class StickyFooterComponent implements Component {

    public final StackComponent body;

    /**
     * Shared companion that holds the serializer configuration.
     */
    public static final ConfigSerializerHolder Companion = new ConfigSerializerHolder();

    public StickyFooterComponent(int flags, StackComponent body) {
        // The stack field is required
        if (1 != (flags & 1)) {
            // Bit 0 of flags marks the body as present: flags 1 or 3 pass, while 0 or 2 raise the
            // missing-field error.
            SerialUtils.throwMissingFieldException(flags, 1, StickyFooterSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickyFooterComponent)) {
            return false;
        }
        StickyFooterComponent stickyFooterComponent = (StickyFooterComponent) obj;
        if (!Objects2.areEqual(this.body, stickyFooterComponent.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null body.
        return this.body.hashCode();
    }

    @Override
    public final String toString() {
        return "StickyFooterComponent(stack=" + this.body + ")";
    }
}
