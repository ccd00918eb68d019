package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DrainingInputStream extends FilterInputStream {
    public boolean closed = false;

    public DrainingInputStream(InputStream stream) {
        super(stream);
    }

    @Override
    public final void close() throws IOException {
        // Runs only once: closed is set in finally, so later calls do nothing even if draining or
        // closing threw. A null wrapped stream leaves closed false.
        if (!this.closed) {
            InputStream inputStream = this.in;
            if (inputStream != null) {
                try {
                    int ignored = 0; // the library read its stream helper's defaults here; nothing is needed from them
                    // Read the remaining bytes before closing the wrapped stream.
                    byte[] buffer = new byte[8192];
                    while (read(buffer) != -1L) {
                    }
                    inputStream.close();
                } finally {
                    this.closed = true;
                }
            }
        }
    }
}
