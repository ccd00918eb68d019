/*
 * Message class on GeneratedMessageLite holding an enabled flag, an id, a tag list, payload bytes,
 * a label, an item list and a timestamp. Each scalar setter records presence in bitField0: id 1,
 * payload 2, label 4, enabled 8 and timestamp 16. The two list adders swap a non-mutable list for
 * a mutable copy before appending. One shared DEFAULT_INSTANCE, registered in the static block,
 * backs newBuilder and the q dispatch, which also hands out new instances, builders and a lazily
 * created shared parser.
 */
package unnamed;

public final class NetworkConfig extends GeneratedMessageLite {
    private int bitField0;
    private boolean enabled_;
    private String id_ = "";
    private ProtobufList tags_ = ProtoArrayList.EMPTY;
    private ByteString payload_ = ByteString.EMPTY;
    private String label_ = "";
    private ProtobufList items_ = ProtoArrayList.EMPTY;
    private long timestamp_;
    private static final NetworkConfig DEFAULT_INSTANCE = new NetworkConfig();
    private static volatile Parser PARSER;

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.h();
    }

    public final String getId() {
        return id_;
    }

    public final void setId(String str) {
        // getClass() is called only so that a null id throws NullPointerException before the
        // presence bit or the field changes.
        str.getClass();
        bitField0 |= 1;
        id_ = str;
    }

    public final boolean hasPayload() {
        // Presence depends only on bit 2, so this is true after any setPayload call, even with
        // empty bytes.
        return (bitField0 & 2) != 0;
    }

    public final ByteString getPayload() {
        return payload_;
    }

    public final void setPayload(ByteStringValue byteStringValue) {
        byteStringValue.getClass();
        bitField0 |= 2;
        payload_ = byteStringValue;
    }

    public final String getLabel() {
        return label_;
    }

    public final void setLabel(String str) {
        str.getClass();
        bitField0 |= 4;
        label_ = str;
    }

    public final ProtobufList getItems() {
        return items_;
    }

    public final void addItem(NetworkItem networkItem) {
        ProtobufList protoArray = this.items_;
        // Lists start as the shared ProtoArrayList.EMPTY. When the current list is not mutable,
        // the field is first replaced with the result of HashUtils.mutableCopy, so the append goes
        // to that list rather than the shared default.
        if (!((to7) protoArray).mutable) {
            protoArray = HashUtils.mutableCopy(protoArray);
            this.items_ = protoArray;
        }
        protoArray.add(networkItem);
    }

    public final void addTag(String tags) {
        tags.getClass();
        ProtobufList protoArray = this.tags_;
        if (!((to7) protoArray).mutable) {
            protoArray = HashUtils.mutableCopy(protoArray);
            this.tags_ = protoArray;
        }
        protoArray.add(tags);
    }

    public final void setEnabled(boolean bool) {
        bitField0 |= 8;
        enabled_ = bool;
    }

    public final long getTimestamp() {
        return timestamp_;
    }

    public final void setTimestamp(long time) {
        bitField0 |= 16;
        timestamp_ = time;
    }

    @Override
    public final Object q(int n) {
        // Mapping from n: 1 gives byte 1, 3 gives message info for DEFAULT_INSTANCE, 4 a fresh
        // instance, 5 a builder, 6 the default instance and 7 the parser; any other n throws a
        // NullPointerException.
        switch (n) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{
                        "", "", "", "", "", NetworkItem.class, "", "", ""});
            case 4:
                return new NetworkConfig();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked locking on the volatile PARSER means concurrent first calls
                // create only one DefaultInstanceParser, which later calls reuse without locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceParser objectArrayParser = new DefaultInstanceParser(
                                    DEFAULT_INSTANCE);
                            parser = objectArrayParser;
                            PARSER = objectArrayParser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
    static {
        // Runs after DEFAULT_INSTANCE's initializer because that field is declared earlier, so the
        // registered instance is already constructed.
        GeneratedMessageLite.registerDefaultInstance(NetworkConfig.class, DEFAULT_INSTANCE);
    }
}
