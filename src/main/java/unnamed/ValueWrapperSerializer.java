package unnamed;

public final class ValueWrapperSerializer extends GeneratedMessageLiteBuilder {
    /**
     * Adds no behaviour of its own to GeneratedMessageLiteBuilder.
     */
    public ValueWrapperSerializer(GeneratedMessageLite message) {
        super(message);
    }
}
