/*
 * Serializes protocol messages by reflection: encode writes a field count, then a tag byte and
 * payload for each non-static, non-transient field the class declares, recursing into nested
 * messages and lists. decode fills a new mutable instance made from the default instance by
 * position, skipping final fields, nulls and values whose type does not fit, then freezes it. Both
 * sides depend on fields() giving the same order for a class, so data reads back only into a class
 * with the same field layout.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Encodes a protocol message from its fields (the schema strings of this build are empty, so the
 * fields themselves are the schema): every instance field of the message class, in declaration
 * order, as a tagged value. Nested messages and lists are encoded in place.
 */
final class ProtoCodec {
    /**
     * These tag bytes are the wire format, so changing one breaks reading data already written.
     */
    private static final int NULL = 0, INT = 1, LONG = 2, FLOAT = 3, DOUBLE = 4, BOOL = 5, STRING = 6,
            MESSAGE = 7, LIST = 8, BYTES = 9;

    private ProtoCodec() {
    }

    /**
     * Takes only the class's own declared fields, not inherited ones; setAccessible lets private
     * fields be read and written.
     */
    static List<Field> fields(Class cls) {
        List<Field> result = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod)) {
                continue;
            }
            f.setAccessible(true);
            result.add(f);
        }
        return result;
    }

    static byte[] encode(GeneratedMessageLite message) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            writeMessage(out, message);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("Serializing " + message.getClass().getName() + " failed", e);
        }
    }

    private static void writeMessage(DataOutputStream out, GeneratedMessageLite message) throws IOException, IllegalAccessException {
        List<Field> fields = fields(message.getClass());
        // The count lets readMessage read past values for fields the reading class lacks.
        out.writeInt(fields.size());
        for (Field f : fields) {
            writeValue(out, f.get(message));
        }
    }

    private static void writeValue(DataOutputStream out, Object value) throws IOException, IllegalAccessException {
        // Short, byte and char widen to an INT tag and readMessage narrows them back by the
        // field's type, so a char 'A' travels as int 65.
        if (value instanceof Integer || value instanceof Short || value instanceof Byte || value instanceof Character) {
            out.writeByte(INT);
            out.writeInt(value instanceof Character ? (Character) value : ((Number) value).intValue());
        } else if (value instanceof Long) {
            out.writeByte(LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Float) {
            out.writeByte(FLOAT);
            out.writeFloat((Float) value);
        } else if (value instanceof Double) {
            out.writeByte(DOUBLE);
            out.writeDouble((Double) value);
        } else if (value instanceof Boolean) {
            out.writeByte(BOOL);
            out.writeBoolean((Boolean) value);
        } else if (value instanceof String) {
            out.writeByte(STRING);
            out.writeUTF((String) value);
        } else if (value instanceof GeneratedMessageLite) {
            out.writeByte(MESSAGE);
            // The class name lets readValue rebuild the nested message without knowing the field's
            // type.
            out.writeUTF(value.getClass().getName());
            writeMessage(out, (GeneratedMessageLite) value);
        } else if (value instanceof List) {
            List list = (List) value;
            out.writeByte(LIST);
            out.writeInt(list.size());
            for (Object item : list) {
                writeValue(out, item);
            }
        } else if (value instanceof byte[]) {
            out.writeByte(BYTES);
            out.writeInt(((byte[]) value).length);
            out.write((byte[]) value);
        } else {
            // null, and values this codec does not keep (unknown fields, caches)
            out.writeByte(NULL);
        }
    }

    static GeneratedMessageLite decode(GeneratedMessageLite defaultInstance, byte[] data) throws zzaeh {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            GeneratedMessageLite message = defaultInstance.newMutableInstance();
            readMessage(in, message);
            message.makeImmutable();
            return message;
        } catch (IOException | ReflectiveOperationException | RuntimeException e) {
            throw new zzaeh("Protocol message could not be read: " + e.getMessage());
        }
    }

    private static void readMessage(DataInputStream in, GeneratedMessageLite message) throws IOException, ReflectiveOperationException {
        List<Field> fields = fields(message.getClass());
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            Object value = readValue(in);
            // Values past the class's field count, and null values, are still read so the stream
            // stays in step, but they are dropped.
            if (i >= fields.size() || value == null) {
                continue;
            }
            Field f = fields.get(i);
            // Final fields keep whatever the new instance already has.
            if (Modifier.isFinal(f.getModifiers())) {
                continue;
            }
            Class type = f.getType();
            // A decoded list is a plain ArrayList; it is wrapped in a ProtoArrayList and set only
            // if the field's type accepts that.
            if (value instanceof List && !type.isInstance(value)) {
                ProtoArrayList list = new ProtoArrayList(new ArrayList((List) value));
                if (type.isInstance(list)) {
                    f.set(message, list);
                }
            } else if (type.isPrimitive() || type.isInstance(value)) {
                // A primitive field given a value of the wrong tag throws in these setters, and
                // decode reports that as zzaeh.
                if (type == int.class && value instanceof Integer) {
                    f.setInt(message, (Integer) value);
                } else if (type == short.class) {
                    f.setShort(message, ((Integer) value).shortValue());
                } else if (type == byte.class) {
                    f.setByte(message, ((Integer) value).byteValue());
                } else if (type == char.class) {
                    f.setChar(message, (char) ((Integer) value).intValue());
                } else {
                    f.set(message, value);
                }
            }
        }
    }

    private static Object readValue(DataInputStream in) throws IOException, ReflectiveOperationException {
        // readByte is signed; NULL and any unknown tag read as null.
        int tag = in.readByte();
        switch (tag) {
            case INT:
                return in.readInt();
            case LONG:
                return in.readLong();
            case FLOAT:
                return in.readFloat();
            case DOUBLE:
                return in.readDouble();
            case BOOL:
                return in.readBoolean();
            case STRING:
                return in.readUTF();
            case MESSAGE: {
                // Uses the name written by writeValue; a class that cannot be found ends decoding
                // with zzaeh.
                Class cls = Class.forName(in.readUTF());
                GeneratedMessageLite defaults = GeneratedMessageLite.getDefaultInstance(cls);
                GeneratedMessageLite nested = defaults.newMutableInstance();
                readMessage(in, nested);
                nested.makeImmutable();
                return nested;
            }
            case LIST: {
                int size = in.readInt();
                ArrayList list = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(in));
                }
                return list;
            }
            case BYTES: {
                // The length comes from the data, and a negative one throws
                // NegativeArraySizeException, which decode catches as a RuntimeException.
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return bytes;
            }
            default:
                return null;
        }
    }
}
