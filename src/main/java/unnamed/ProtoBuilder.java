/*
 * Wraps a FieldMap of protobuf field values. makeImmutable freezes the wrapper once: it first
 * makes each nested lite message immutable through its schema, then replaces the map's field and
 * extension maps with unmodifiable views. equals and hashCode defer to the map. The static
 * writeElement writes one tagged value in the wire encoding its FieldType selects, and a shared
 * instance is built and frozen at class load.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ProtoBuilder {
    public static final int DEFAULT_INDEX;
    /**
     * Set only when makeImmutable finishes, after which further calls return immediately.
     */
    public boolean immutable;
    public final FieldMap map;

    public ProtoBuilder() {
        FieldMap t = FieldMap.newInstance();
        this.map = t;
    }

    /**
     * The instance is immutable on return, and the second call returns at once because the flag is
     * already set.
     */
    public ProtoBuilder(int dummy) {
        FieldMap t = FieldMap.newInstance();
        this.map = t;
        this.makeImmutable();
        this.makeImmutable();
    }

    public final void makeImmutable() {
        if (this.immutable) {
            return;
        }

        FieldMap fieldMap = this.map;
        // This loop visits only the first k entries, those reached through getEntry.
        int k = fieldMap.entries.size();

        for (int i = 0; i < k; i++) {
            Map.Entry entry = fieldMap.getEntry(i);
            // Only values that are lite messages are frozen: their class's schema makes them
            // immutable, and then h() is called on each.
            if ((entry.getValue()) instanceof androidx.datastore.preferences.protobuf.e) {
                androidx.datastore.preferences.protobuf.e message = (androidx.datastore.preferences.protobuf.e) entry.getValue();
                message.getClass();
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                registry.getClass();
                registry.schemaFor(message.getClass()).makeImmutable(message);
                message.h();
            }
        }

        if (!fieldMap.isImmutable) {
            if (fieldMap.entries.size() > 0) {
                Map.Entry entry = fieldMap.getEntry(0);
                Object key = entry.getKey();
                key.getClass();
                DynamicSetting.throwClassCast();
                return;
            } else {
                Iterator iterator = fieldMap.overflowEntries().iterator();
                if (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    Object key = entry.getKey();
                    key.getClass();
                    DynamicSetting.throwClassCast();
                    return;
                }
            }
        }

        if (!fieldMap.isImmutable) {
            Map fields = fieldMap.fields;
            // An empty map is replaced by the shared Collections.EMPTY_MAP, and any other is
            // wrapped as unmodifiable. Setting isImmutable keeps this from running again on the
            // same map.
            fieldMap.fields = fields.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields);
            Map extensions = fieldMap.extensions;
            fieldMap.extensions = extensions.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(extensions);
            fieldMap.isImmutable = true;
        }

        this.immutable = true;
    }

    @Override
    public final Object clone() {
        // The fresh, empty copy is returned only when this map has no entries, in either the
        // indexed part or the overflow. Every other path throws or returns null.
        ProtoBuilder copy = new ProtoBuilder();
        FieldMap fieldMap = this.map;
        if (fieldMap.entries.size() > 0) {
            Map.Entry entry = fieldMap.getEntry(0);
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            DynamicSetting.throwClassCast();
            return null;
        } else {
            Iterator iterator = fieldMap.overflowEntries().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry.getKey() == null) {
                    entry.getValue();
                    throw null;
                }
                DynamicSetting.throwClassCast();
                return null;
            } else {
                return copy;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ProtoBuilder)) {
            return false;
        } else {
            ProtoBuilder other = (ProtoBuilder) obj;
            FieldMap otherMap = other.map;
            // Only the field maps are compared. The immutable flag plays no part in equality or
            // hashing.
            return this.map.equals(otherMap);
        }
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    // Writes the tag and then the value in the encoding of its field type.
    public static void writeElement(CodedOutput output, FieldType type, int tag, Object value) throws IOException {
        // A group is written as a start-group tag of wire type 3, the message body, and an
        // end-group tag of wire type 4 with the same field number.
        if (type == FieldType.GROUP) {
            androidx.datastore.preferences.protobuf.a a = (androidx.datastore.preferences.protobuf.a) value;
            output.writeTag(tag, 3);
            a.b(output);
            output.writeTag(tag, 4);
        } else {
            // Every other type writes its tag with the type's wire type, then the bare value,
            // chosen by the type's ordinal.
            output.writeTag(tag, type.wireType);
            switch (type.ordinal()) {
                case 0:
                    // The double's raw IEEE 754 bits are written as a fixed 64-bit value, and case
                    // 1 does the same with the float's 32 bits.
                    output.writeFixed64NoTag(Double.doubleToRawLongBits(((Double)value).doubleValue()));
                    return;
                case 1:
                    output.writeFixed32NoTag(Float.floatToRawIntBits(((Float)value).floatValue()));
                    return;
                case 2:
                    // Ordinals 2 and 3 both write the long as an unsigned varint.
                    output.writeUInt64NoTag(((Long)value).longValue());
                    return;
                case 3:
                    output.writeUInt64NoTag(((Long)value).longValue());
                    return;
                case 4:
                    output.writeInt32NoTag(((Integer)value).intValue());
                    return;
                case 5:
                    output.writeFixed64NoTag(((Long)value).longValue());
                    return;
                case 6:
                    output.writeFixed32NoTag(((Integer)value).intValue());
                    return;
                case 7:
                    // A boolean takes one byte, 1 for true and 0 for false.
                    output.writeByte((byte) (((Boolean)value).booleanValue() ? 1 : 0));
                    return;
                case 8:
                    // A value of this type may already be a ByteString, which is written as bytes.
                    // Otherwise it must be a String.
                    if (value instanceof ByteString) {
                        output.writeBytes((ByteString) value);
                    } else {
                        output.writeString((String) value);
                    }
                    return;
                case 9:
                    ((androidx.datastore.preferences.protobuf.a) value).b(output);
                    return;
                case 10:
                    androidx.datastore.preferences.protobuf.a message = (androidx.datastore.preferences.protobuf.a) value;
                    // The varint from a(null) is written before the message body.
                    output.writeUInt32NoTag(((androidx.datastore.preferences.protobuf.e) message).a(null));
                    message.b(output);
                    return;
                case 11:
                    if (value instanceof ByteString) {
                        output.writeBytes((ByteString) value);
                    } else {
                        // A raw byte array is written as its length varint followed by the bytes,
                        // so three bytes give the prefix 3 and then those three bytes.
                        byte[] bytes = (byte[])value;
                        int length = bytes.length;
                        output.writeUInt32NoTag(length);
                        output.writeRawBytes(bytes, 0, length);
                    }
                    return;
                case 12:
                    output.writeUInt32NoTag((Integer) value);
                    return;
                case 13:
                    output.writeInt32NoTag((Integer) value);
                    return;
                case 14:
                    output.writeFixed32NoTag((Integer) value);
                    return;
                case 15:
                    output.writeFixed64NoTag((Long) value);
                    return;
                case 16:
                    int t = (Integer) value;
                    // ZigZag encoding keeps small negative numbers short as varints. For example,
                    // 1 becomes 2, -1 becomes (-2) ^ (-1) = 1, and -2 becomes (-4) ^ (-1) = 3.
                    int encoded = t << 1;
                    encoded ^= t >> 31;
                    output.writeUInt32NoTag(encoded);
                    return;
                case 17:
                    long ll = (Long) value;
                    // This is the same ZigZag mapping for 64-bit values, using a shift of 63.
                    long encodedLong = ll << 1;
                    encodedLong ^= ll >> 63;
                    output.writeUInt64NoTag(encodedLong);
                    return;
                // Ordinals without a case write only the tag.
                default:
                    return;
            }
        }
    }

    static {
        DEFAULT_INDEX = 0;
        new ProtoBuilder(0);
    }
}
