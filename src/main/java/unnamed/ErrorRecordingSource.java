/*
 * Okio source wrapper that forwards reads to its delegate and stores any IOException on the owner
 * before letting it propagate.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ErrorRecordingSource extends ForwardingSource {
    public final ErrorOwner owner;

    public ErrorRecordingSource(ErrorOwner owner, Source delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override // unnamed.ForwardingSource
    public final long read(Buffer sink, long byteCount) {
        try {
            try {
                if (false) {
                    throw (IOException) null;
                }
                // A null sink throws NullPointerException before the delegate is read.
                sink.getClass();
                return delegate().read(sink, byteCount);
            } catch (IOException ex) {
                // Recorded first, so the owner still sees the failure after the exception leaves
                // this method.
                this.owner.lastError = ex;
                throw ex;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
