/*
 * Encodes objects for a Firebase encoder, with kind fixed at construction choosing the behaviour.
 * Kind 1 writes a Map.Entry as its key followed by its value, and every other kind fails with an
 * EncodingException that names the object's class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements EncoderContract {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        switch (kind) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1: {
                // For kind 1, obj must be a Map.Entry and obj2 a ValueWriter, or the casts throw
                // ClassCastException.
                Map.Entry entry = (Map.Entry) obj;
                ValueWriter valueWriter = (ValueWriter) obj2;
                valueWriter.writeObject(ProtobufEncoderContext.KEY_DESCRIPTOR, entry.getKey());
                valueWriter.writeObject(ProtobufEncoderContext.VALUE_DESCRIPTOR, entry.getValue());
                return;
            }
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
