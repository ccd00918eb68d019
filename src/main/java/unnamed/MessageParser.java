/*
 * Parses a byte array or a stream by handing the input and the stored default instance to
 * GeneratedMessageLite.parseFrom. It holds no other state, so one instance serves any number of
 * calls.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Parses messages of one class (that of its default instance). */
public class MessageParser {
    public final GeneratedMessageLite defaultInstance;

    public MessageParser(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    /**
     * Bad input surfaces as zzaeh, the exception this parseFrom form declares.
     */
    public GeneratedMessageLite parseFrom(byte[] bytes) throws zzaeh {
        return GeneratedMessageLite.parseFrom(this.defaultInstance, bytes);
    }

    /**
     * Declares IOException, so failures reading the stream reach the caller.
     */
    public GeneratedMessageLite parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(this.defaultInstance, input);
    }
}
