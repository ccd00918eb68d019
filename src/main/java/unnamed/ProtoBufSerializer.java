package unnamed;

/**
 * Adds nothing itself; the given message goes straight to ProtoWrapper.
 */
public final class ProtoBufSerializer extends ProtoWrapper {
    public ProtoBufSerializer(androidx.datastore.preferences.protobuf.e e) {
        super(e);
    }
}
