package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the protocol messages. Each message class answers the runtime's requests through its
 * dynamic-method hook (named {@code dynamicMethod}, {@code q}, {@code j} or {@code dispatch} in the
 * message classes; each name falls back to the next, so a message overrides one of them):
 * 1 is-initialized, 3 message info, 4 new mutable instance, 5 new builder, 6 default instance,
 * 7 parser.
 */
public abstract class GeneratedMessageLite {
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;

    private static final ConcurrentHashMap<Class, GeneratedMessageLite> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** Fields read from the wire that this message class does not know (none are kept here). */
    public Object unknownFields;
    public boolean mutable = true;

    public static void registerDefaultInstance(Class cls, GeneratedMessageLite defaultInstance) {
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCES.put(cls, defaultInstance);
    }

    /** The registered default instance of the class, loading the class first if needed. */
    public static GeneratedMessageLite getDefaultInstance(Class cls) {
        GeneratedMessageLite instance = DEFAULT_INSTANCES.get(cls);
        if (instance == null) {
            try {
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULT_INSTANCES.get(cls);
        }
        return instance;
    }

    public Object dynamicMethod(int method) {
        return q(method);
    }

    public Object q(int method) {
        return j(method);
    }

    public Object j(int method) {
        return dispatch(method);
    }

    public Object dispatch(int method) {
        return dynamicMethod(method);
    }

    public final GeneratedMessageLite newMutableInstance() {
        return (GeneratedMessageLite) dynamicMethod(NEW_MUTABLE_INSTANCE);
    }

    public final Object createBuilder() {
        return dynamicMethod(NEW_BUILDER);
    }

    public final Object createBuilderInstance() {
        return createBuilder();
    }

    /** A mutable copy of a list field, with room to grow: ten elements when empty, else twice its size. */
    public static ProtoList mutableCopy(ProtoList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public static void makeImmutable(GeneratedMessageLite message) {
        message.makeImmutable();
    }

    /** Freezes the message and its list fields. */
    public final void makeImmutable() {
        this.mutable = false;
        for (Field f : ProtoCodec.fields(getClass())) {
            try {
                Object value = f.get(this);
                if (value instanceof ProtoList) {
                    ((ProtoList) value).makeImmutable();
                }
            } catch (IllegalAccessException ignored) {
                // fields are made accessible by ProtoCodec.fields
            }
        }
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    public final byte[] toByteArray() {
        return ProtoCodec.encode(this);
    }

    public final int getSerializedSize() {
        return toByteArray().length;
    }

    public final void writeTo(OutputStream output) throws IOException {
        byte[] bytes = toByteArray();
        output.write(bytes);
    }

    /** Reads a message of the default instance's class from bytes written by toByteArray. */
    public static GeneratedMessageLite parseFrom(GeneratedMessageLite defaultInstance, byte[] bytes) throws zzaeh {
        return ProtoCodec.decode(defaultInstance, bytes);
    }

    public static GeneratedMessageLite parseFrom(GeneratedMessageLite defaultInstance, InputStream input) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = input.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return parseFrom(defaultInstance, buffer.toByteArray());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other != null && other.getClass() == getClass()
                && java.util.Arrays.equals(toByteArray(), ((GeneratedMessageLite) other).toByteArray());
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(toByteArray());
    }
}
