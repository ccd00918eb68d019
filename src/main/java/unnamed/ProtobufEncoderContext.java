/*
 * Writes values to an OutputStream in protobuf wire format. The @Protobuf annotation on each
 * FieldDescriptor gives the field tag and the integer encoding. encodeObject picks the path from
 * the value's runtime type: strings, collections as repeated fields, maps as key/value entry
 * messages, numbers, booleans and byte arrays, then any registered object or value encoders, then
 * enums, and finally a generic message encoder. Nested messages are length-delimited:
 * encodeWithEncoder runs the encoder once into a byte-counting stream by swapping the shared
 * output field, then writes the length and runs it again for real. The boolean flag skips zero or
 * empty values for singular fields.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufEncoderContext implements ValueWriter {
    /**
     * Both encoder maps are looked up by the exact runtime class, so a subclass does not match an
     * entry registered for its parent.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    /**
     * Not final because encodeWithEncoder temporarily swaps it for a counting stream and then
     * restores it.
     */
    public OutputStream output;
    /**
     * One instance is reused for every value-encoder call, and its fields are overwritten before
     * each use.
     */
    public final FieldValueEncoderContext fieldContext = new FieldValueEncoderContext(this);
    public static final Charset UTF8;
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final MapEntryEncoder DEFAULT_ENCODER;

    static {
        UTF8 = Charset.forName("UTF-8");
        // Map entries are written as small messages with the key at tag 1 and the value at tag 2,
        // which is the standard protobuf map-entry layout.
        Protobuf mapPartEncoder = new AtProtobuf().tag(1).build();
        HashMap keyAnnotationMap = new HashMap();
        keyAnnotationMap.put(Protobuf.class, mapPartEncoder);
        KEY_DESCRIPTOR = new FieldDescriptor("key", Collections.unmodifiableMap(new HashMap(keyAnnotationMap)));
        Protobuf mapPartEncoder2 = new AtProtobuf().tag(2).build();
        HashMap valueAnnotationMap = new HashMap();
        valueAnnotationMap.put(Protobuf.class, mapPartEncoder2);
        VALUE_DESCRIPTOR = new FieldDescriptor("value", Collections.unmodifiableMap(new HashMap(valueAnnotationMap)));
        DEFAULT_ENCODER = new MapEntryEncoder(1);
    }

    public ProtobufEncoderContext(ByteArrayOutputStream byteArrayOutputStream, HashMap hashMap, HashMap hashMap2) {
        this.output = byteArrayOutputStream;
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
    }

    public static int getTag(FieldDescriptor fieldDescriptor) {
        Protobuf annotation = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
        if (annotation != null) {
            return annotation.tag();
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final ValueWriter writeObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeObject(fieldDescriptor, obj, true);
        return this;
    }

    /**
     * Wire type 1 (64-bit): for tag 3 the key byte is 25, followed by 8 little-endian bytes. With
     * the skip flag set, 0.0 is dropped, and so is -0.0 because it compares equal to 0.0.
     */
    public final void encodeDouble(FieldDescriptor fieldDescriptor, double d, boolean z) throws IOException {
        if (z && d == 0.0d) return;
        int tag = getTag(fieldDescriptor);
        writeVarint32((tag << 3) | 1);
        this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
    }

    /**
     * The ordinal of intEncoding chooses the format. Ordinal 0 writes a plain varint. Ordinal 1
     * writes a zigzag varint, where (i<<1)^(i>>31) maps -1 to 1, 1 to 2 and -3 to 5. Ordinal 2
     * writes a 4-byte little-endian value with wire type 5. Any other ordinal writes nothing.
     */
    public final void encodeInt(FieldDescriptor fieldDescriptor, int i, boolean z) throws IOException {
        if (z && i == 0) return;
        Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        int intEncoding = protobuf.intEncoding().ordinal();
        if (intEncoding == 0) {
            writeVarint32(protobuf.tag() << 3);
            writeVarint32(i);
            return;
        }
        if (intEncoding == 1) {
            writeVarint32(protobuf.tag() << 3);
            writeVarint32((i << 1) ^ (i >> 31));
            return;
        }
        if (intEncoding == 2) {
            writeVarint32((protobuf.tag() << 3) | 5);
            this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array());
        }
    }

    @Override
    public final ValueWriter writeBoolean(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        // true is written as 1, and false is dropped because the skip flag is always set here.
        encodeInt(fieldDescriptor, z ? 1 : 0, true);
        return this;
    }

    @Override
    public final ValueWriter writeInt(FieldDescriptor fieldDescriptor, int i) throws IOException {
        encodeInt(fieldDescriptor, i, true);
        return this;
    }

    @Override
    public final ValueWriter writeDouble(FieldDescriptor fieldDescriptor, double d) throws IOException {
        encodeDouble(fieldDescriptor, d, true);
        return this;
    }

    @Override
    public final ValueWriter writeLong(FieldDescriptor fieldDescriptor, long j) throws IOException {
        encodeLong(fieldDescriptor, j, true);
        return this;
    }

    /**
     * Same scheme as encodeInt widened to 64 bits: zigzag uses (j>>63)^(j<<1), and the fixed form
     * writes 8 bytes with wire type 1.
     */
    public final void encodeLong(FieldDescriptor fieldDescriptor, long j, boolean z) throws IOException {
        if (z && j == 0) return;
        Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        int intEncoding = protobuf.intEncoding().ordinal();
        if (intEncoding == 0) {
            writeVarint32(protobuf.tag() << 3);
            writeVarint64(j);
            return;
        }
        if (intEncoding == 1) {
            writeVarint32(protobuf.tag() << 3);
            writeVarint64((j >> 63) ^ (j << 1));
            return;
        }
        if (intEncoding == 2) {
            writeVarint32((protobuf.tag() << 3) | 1);
            this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(j).array());
        }
    }

    /**
     * A null value writes nothing, even when the skip flag is false.
     */
    public final void encodeObject(FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            // An empty string is dropped only when skipping; otherwise it is written as the key
            // followed by length 0.
            if (!z || charSequence.length() != 0) {
                writeVarint32((getTag(fieldDescriptor) << 3) | 2);
                byte[] bytes = charSequence.toString().getBytes(UTF8);
                writeVarint32(bytes.length);
                this.output.write(bytes);
                return;
            }
            return;
        }
        // Each element is written under the same tag with skipping off, so zero or empty elements
        // keep their place in the repeated field.
        if (obj instanceof Collection) {
            Iterator<Object> it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeObject(fieldDescriptor, it.next(), false);
            }
            return;
        }
        // Each entry becomes its own length-delimited message under this field's tag, and empty
        // entries are still written.
        if (obj instanceof Map) {
            Iterator it2 = ((Map) obj).entrySet().iterator();
            while (it2.hasNext()) {
                encodeWithEncoder(DEFAULT_ENCODER, fieldDescriptor, (Map.Entry) it2.next(), false);
            }
            return;
        }
        // Double is checked before the general Number case, which would otherwise send it through
        // longValue and drop the fraction.
        if (obj instanceof Double) {
            encodeDouble(fieldDescriptor, ((Double) obj).doubleValue(), z);
            return;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (!z || floatValue != 0.0f) {
                // Wire type 5 (32-bit), followed by the float's 4 little-endian bytes.
                writeVarint32((getTag(fieldDescriptor) << 3) | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                return;
            }
            return;
        }
        // Every other Number, such as Integer, Long or Short, is widened through longValue and
        // encoded as a long.
        if (obj instanceof Number) {
            encodeLong(fieldDescriptor, ((Number) obj).longValue(), z);
            return;
        }
        if (obj instanceof Boolean) {
            encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
            return;
        }
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            if (!z || bArr.length != 0) {
                writeVarint32((getTag(fieldDescriptor) << 3) | 2);
                writeVarint32(bArr.length);
                this.output.write(bArr);
                return;
            }
            return;
        }
        // Registered object encoders produce nested length-delimited messages. They are checked
        // before value encoders and before the enum fallback.
        EncoderContract objectEncoderContract = (EncoderContract) this.objectEncoders.get(obj.getClass());
        if (objectEncoderContract != null) {
            encodeWithEncoder(objectEncoderContract, fieldDescriptor, obj, z);
            return;
        }
        ThrowingBiConsumer throwingBiConsumer = (ThrowingBiConsumer) this.valueEncoders.get(obj.getClass());
        if (throwingBiConsumer != null) {
            // Prepares the shared context with this field and skip flag, then lets the value
            // encoder write through it.
            FieldValueEncoderContext fieldValueEncoderContext = this.fieldContext;
            fieldValueEncoderContext.valueEncoded = false;
            fieldValueEncoderContext.currentField = fieldDescriptor;
            fieldValueEncoderContext.ignoreDefault = z;
            throwingBiConsumer.accept(obj, fieldValueEncoderContext);
            return;
        }
        // Both the drop reason's code and enum ordinals are passed with skipping on, so a value of
        // 0 is never written whatever the caller's flag.
        if (obj instanceof LogEventDropReason) {
            encodeInt(fieldDescriptor, ((LogEventDropReason) obj).code, true);
            return;
        }
        if (obj instanceof Enum) {
            encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
            return;
        }
        // Any other type falls back to a generic message encoder, which is created fresh for each
        // value.
        encodeWithEncoder(new MapEntryEncoder(0), fieldDescriptor, obj, z);
    }

    /**
     * Writes the key with wire type 2, the byte length as a varint, then the body. For example, a
     * 3-byte body under tag 2 is written as 0x12, 0x03 and the three bytes. The encoder must
     * produce the same bytes on both passes, or the length will not match the body.
     */
    public final void encodeWithEncoder(EncoderContract encoderContract, FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        long j;
        LengthOutputStream lengthOutputStream = new LengthOutputStream(1);
        lengthOutputStream.length = 0L;
        try {
            // first pass only counts the encoded length
            OutputStream outputStream = this.output;
            // The finally block restores the real stream, so an exception thrown during measuring
            // leaves later writes on the correct output.
            this.output = lengthOutputStream;
            try {
                encoderContract.accept(obj, this);
            } finally {
                this.output = outputStream;
            }
            j = lengthOutputStream.length;
        } catch (Throwable th) {
            try {
                lengthOutputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        lengthOutputStream.close();
        // With skipping on, an empty message leaves no trace. With skipping off, it is still
        // written as the key followed by length 0.
        if (z && j == 0) return;
        int tag = getTag(fieldDescriptor);
        writeVarint32((tag << 3) | 2);
        writeVarint64(j);
        // The second pass writes the body straight to the real output.
        encoderContract.accept(obj, this);
    }

    /**
     * Writes 7 bits per byte starting with the lowest group, setting the high bit on every byte
     * except the last. For example, 300 becomes 0xAC 0x02. The unsigned shift makes a negative
     * value end after a fixed number of bytes.
     */
    public final void writeVarint32(int i) throws IOException {
        while (true) {
            long j = i;
            if ((j & (-128)) == 0) {
                this.output.write(i & 127);
                return;
            } else {
                this.output.write((i & 127) | 128);
                i >>>= 7;
            }
        }
    }

    /**
     * Same scheme over 64 bits. Because the shift is unsigned, -1L takes ten bytes: nine of 0xFF
     * and then 0x01.
     */
    public final void writeVarint64(long j) throws IOException {
        while (((-128) & j) != 0) {
            this.output.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.output.write(((int) j) & 127);
    }
}
