package unnamed;

/**
 * Map entry schema with string keys and message values, defaulting to the empty message.
 */
public abstract class ProtoTypeRegistry {

    public static final MapEntrySpec schema = new MapEntrySpec(FieldKind.STRING, FieldKind.MESSAGE, ValueMessage.getDefaultInstance());
}
