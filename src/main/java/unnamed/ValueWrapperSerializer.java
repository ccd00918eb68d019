package unnamed;

public final class ValueWrapperSerializer extends LiteBuilderBase {
    /**
     * Adds no behaviour of its own to LiteBuilderBase.
     */
    public ValueWrapperSerializer(m28 message) {
        super(message);
    }
}
