package unnamed;

import java.io.IOException;

/**
 * Thrown when protocol message bytes can't be parsed (protobuf's
 * InvalidProtocolBufferException). {@code q} is set when the cause was an I/O failure of the
 * stream rather than bad data.
 */
public class zzaeh extends IOException {
    public boolean q;

    public zzaeh(String message) {
        super(message);
    }

    public zzaeh(String message, IOException cause) {
        super(message, cause);
    }
}
