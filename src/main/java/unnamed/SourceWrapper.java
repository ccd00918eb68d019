package unnamed;

import okio.Buffer;

import java.io.IOException;

/** A source that reads through to the wrapped one (forwarding reads, timeout and close). */
public final class SourceWrapper implements Source {
    public final Source delegate;

    public SourceWrapper(Source delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public String toString() {
        return "SourceWrapper(" + delegate + ")";
    }
}
