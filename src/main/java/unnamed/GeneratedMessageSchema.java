/*
 * Message schema for a protobuf-lite style message whose content lives in its unknown-field set,
 * zzc. Equality, hashing, merging and size all go through that set. Size is cached in the set's d
 * field. b() builds a new instance from the default. Parsing, writing, the c() check and method
 * a() each end by throwing the unsupported error from Logger3.
 */
package unnamed;

public final class GeneratedMessageSchema implements b68 {
    public final MessageType defaultInstance;
    public final SessionEventMapper owner;

    public GeneratedMessageSchema(SessionEventMapper owner, MessageType defaultInstance) {
        rx7 extensionSchema = z18.a;
        this.owner = owner;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final FreezableProtoMessage b() {
        MessageType messageType = this.defaultInstance;
        // A default that is a FreezableProtoMessage yields a fresh instance from j(4); otherwise
        // j(5) yields a builder whose y field holds the instance.
        if (messageType instanceof FreezableProtoMessage) {
            return (FreezableProtoMessage) ((FreezableProtoMessage) messageType).j(4);
        }
        g28 builder = (g28) ((FreezableProtoMessage) messageType).j(5);
        boolean mutable = builder.y.h();
        FreezableProtoMessage instance = builder.y;
        // When y.h() is false the builder's instance is returned as is; otherwise the schema from
        // v58.c is applied to it and e() is called before it is returned.
        if (!mutable) {
            return instance;
        }
        instance.getClass();
        v58.c.a(instance.getClass()).a(instance);
        instance.e();
        return builder.y;
    }

    @Override
    public final void g(Object obj, TaggedDispatcher taggedDispatcher) {
        throw Logger3.unsupported(obj);
    }

    @Override
    public final void d(Object obj, byte[] bArr, int i, int i2, RegistryLite registryLite) {
        FreezableProtoMessage message = (FreezableProtoMessage) obj;
        // An unknown-field set equal to e78.f is replaced with a new one from e78.b() before the
        // call fails.
        if (message.zzc == e78.f) {
            message.zzc = e78.b();
        }
        throw Logger3.unsupported(obj);
    }

    @Override
    public final void f(Object obj, Object obj2) {
        WireListUtil.mergeUnknownFields(obj, obj2);
    }

    @Override
    public final boolean h(FreezableProtoMessage message, FreezableProtoMessage other) {
        // Equality and hashing both use only the unknown-field set, so messages that compare equal
        // also hash the same.
        return message.zzc.equals(other.zzc);
    }

    @Override
    public final int e(FreezableProtoMessage message) {
        return message.zzc.hashCode();
    }

    @Override
    public final int i(MessageType messageType) {
        e78 unknownFields = ((FreezableProtoMessage) messageType).zzc;
        // A d of -1 means no size is cached yet; after the loop the total is stored, so later
        // calls return at once.
        int i = unknownFields.d;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        // Each entry counts two group tags, a type-id tag with the field number, and the
        // length-delimited value. The stored tag keeps the wire type in its low three bits, so >>>
        // 3 gives the field number: a tag of 42 gives 5.
        for (int i3 = 0; i3 < unknownFields.a; i3++) {
            int fieldNumber = unknownFields.b[i3] >>> 3;
            LazyMessage value = (LazyMessage) unknownFields.c[i3];
            int groupTagSize = CodedOutput.computeUInt32SizeNoTag(8);
            int typeIdTagSize = CodedOutput.computeUInt32SizeNoTag(16);
            int typeIdSize = CodedOutput.computeUInt32SizeNoTag(fieldNumber) + typeIdTagSize;
            int messageTagSize = CodedOutput.computeUInt32SizeNoTag(24);
            int valueSize = value.getSize();
            i2 += groupTagSize + groupTagSize + typeIdSize + SizeMath.lengthDelimitedSize(valueSize, valueSize, messageTagSize);
        }
        unknownFields.d = i2;
        return i2;
    }

    @Override
    public final boolean c(Object obj) {
        throw Logger3.unsupported(obj);
    }

    @Override
    public final void a(Object obj) {
        this.owner.getClass();
        e78 unknownFields = ((FreezableProtoMessage) obj).zzc;
        // Flag e on the unknown-field set is cleared before the call fails.
        if (unknownFields.e) {
            unknownFields.e = false;
        }
        rx7 extensionSchema = z18.a;
        throw Logger3.unsupported(obj);
    }
}
