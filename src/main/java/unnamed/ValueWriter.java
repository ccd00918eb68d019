/*
 * Writes typed values, each under a FieldDescriptor key. Every method returns a ValueWriter so
 * calls can be chained, and every method may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeObject(FieldDescriptor key, Object value) throws IOException;

    ValueWriter writeBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    ValueWriter writeInt(FieldDescriptor fieldDescriptor,int value) throws IOException;

    ValueWriter writeDouble(FieldDescriptor fieldDescriptor, double value) throws IOException;

    ValueWriter writeLong(FieldDescriptor fieldDescriptor, long value) throws IOException;
}
