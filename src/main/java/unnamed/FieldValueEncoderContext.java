/*
 * Encodes exactly one value for the field in currentField by forwarding it to a
 * ProtobufEncoderContext along with the ignoreDefault flag. Strings go through encodeObject, and
 * booleans go through encodeInt as 1 or 0.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class FieldValueEncoderContext implements JsonValueWriter2 {
    public final ProtobufEncoderContext objectEncoder;
    /**
     * The first write sets this flag, and any later write throws EncodingException. Nothing in
     * this class resets it.
     */
    public boolean valueEncoded = false;
    public FieldDescriptor currentField;
    public boolean ignoreDefault = false;

    public FieldValueEncoderContext(ProtobufEncoderContext objectEncoder) {
        this.objectEncoder = objectEncoder;
    }

    @Override
    public final JsonValueWriter2 writeString(String val) throws IOException {
        if (valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueEncoded = true;
        objectEncoder.encodeObject(currentField, val, ignoreDefault);
        return this;
    }

    @Override
    public final JsonValueWriter2 writeBoolean(boolean boolVal) throws IOException {
        if (valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueEncoded = true;
        objectEncoder.encodeInt(currentField, boolVal ? 1 : 0, ignoreDefault);
        return this;
    }
}
