package unnamed;

/**
 * Adds nothing itself; the given message goes straight to the library's GeneratedMessageLite.Builder.
 */
public final class ProtoBufSerializer extends androidx.datastore.preferences.protobuf.GeneratedMessageLite.Builder {
    public ProtoBufSerializer(androidx.datastore.preferences.protobuf.GeneratedMessageLite e) {
        super(e);
    }
}
