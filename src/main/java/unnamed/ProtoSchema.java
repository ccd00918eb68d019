package unnamed;

import java.io.IOException;

/** Writes and sizes one message class. */
public interface ProtoSchema {
    void writeTo(Object message, Object writer) throws IOException;

    int getSerializedSize(Object message);
}
