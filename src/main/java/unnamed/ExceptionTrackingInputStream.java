/*
 * Forwards every InputStream call to delegate. The three read methods and skip store any
 * IOException in lastException before rethrowing it. available, close, mark and reset pass
 * failures straight through without recording them. No constructor sets delegate, so it has to be
 * assigned before the first call.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * Delegates to an InputStream. A read or skip failure is recorded in lastException before being
 * rethrown, so it can still be inspected later.
 */
public final class ExceptionTrackingInputStream extends InputStream {
    public static final ArrayDeque pool = new ArrayDeque(0);
    /**
     * Assigned from outside and left null until then; every method dereferences it.
     */
    public InputStream delegate;


    // Last failure seen while reading from the delegate.
    public IOException lastException;

    @Override

    public final int available() throws IOException {
        return this.delegate.available();
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void mark(final int readLimit) {
        this.delegate.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        // getClass only throws a NullPointerException when delegate is null. The answer is true
        // whatever the delegate itself supports.
        this.delegate.getClass();
        return true;
    }

    @Override
    public final int read() throws IOException {
        try {
            if (false) {
                throw (IOException) null;
            }
            return this.delegate.read();
        } catch (final IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(
            final byte[] b,
            final int off,
            final int len
    ) throws IOException {

        try {
            if (false) {
                throw (IOException) null;
            }
            return this.delegate.read(b, off, len);
        } catch (final IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(final byte[] b) throws IOException {
        try {
            return this.delegate.read(b);
        } catch (final IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        // This is the only synchronized method; a failure here is not recorded in lastException.
        this.delegate.reset();
    }

    @Override
    public final long skip(final long byteCount) throws IOException {
        try {
            if (false) {
                throw (IOException) null;
            }
            return this.delegate.skip(byteCount);
        } catch (final IOException e) {
            this.lastException = e;
            throw e;
        }
    }
}
