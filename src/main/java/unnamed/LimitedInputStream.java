/*
 * Wraps a stream in one of two modes, chosen by which constructor is used, and both modes share
 * the remaining field. In mode 0 each read stores its return value in remaining. available then
 * reports Integer.MAX_VALUE until a read returns -1, and 0 after that. In mode 1, mark sets a byte
 * limit, reads and skips are clamped to it and reduce it by what they took, and reset lifts it
 * again.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
  // Mode 0 records the result of the last read; mode 1 enforces the limit given to mark().
  public final int mode;
  /**
   * In mode 0 this holds the last read's return value. In mode 1 it holds the bytes still allowed;
   * Integer.MIN_VALUE means no limit and 0 means the limit is used up.
   */
  public int remaining;

  public LimitedInputStream(BodyInputStream in) {
    super(in);
    mode = 0;
    remaining = 0;
  }

  public LimitedInputStream(ContentInputStream in) {
    super(in);
    mode = 1;
    remaining = Integer.MIN_VALUE;
  }

    @Override
    public final int read() throws IOException {
        switch (mode) {
            case 0:
                return remaining = super.read();
            default: {
                int value;
                // With the limit used up, end of stream is reported without touching the wrapped
                // stream.
                if (this.clampToLimit(1L) == -1L) {
                    value = -1;
                } else {
                    value = super.read();
                    this.consume(1L);
                }

                return value;
            }
        }
    }

    @Override
    public final int read(byte[] bytes, int byteOffset, int byteCount) throws IOException {
        switch (mode) {
            case 0:
                return remaining = super.read(bytes, byteOffset, byteCount);
            default: {
                // Clamps the request to the limit; e.g. remaining 5 and byteCount 8 reads at most
                // 5 bytes and then leaves 5 - count.
                int allowed = (int)this.clampToLimit((long)byteCount);
                int count = -1;
                if (allowed != -1) {
                    count = super.read(bytes, byteOffset, allowed);
                    // A -1 end-of-stream count leaves the limit unchanged, because consume ignores
                    // it.
                    this.consume(count);
                }

                return count;
            }
        }
    }

    @Override
    public final int available() throws IOException {
        switch (mode) {
            case 0:
                // The initial value 0 counts as not ended, so a fresh stream reports
                // Integer.MAX_VALUE.
                return this.remaining > -1 ? Integer.MAX_VALUE : 0;
            default: {
                int limit = this.remaining;
                // With a limit set, never reports more than the bytes still allowed.
                return limit == Integer.MIN_VALUE ? super.available() : Math.min(limit, super.available());
            }
        }
    }

    @Override
    public int read(byte[] bytes) throws IOException {
        switch (mode) {
            case 0:
                return remaining = super.read(bytes);
            default:
                // FilterInputStream.read(byte[]) calls the three-argument read, so the limit still
                // applies here.
                return super.read(bytes);
        }
    }

    /**
     * Returns -1 when the limit is used up, and the limit when the request exceeds it. Otherwise,
     * or with no limit, it returns the request unchanged.
     */
    public long clampToLimit(long requested) {
        int limit = this.remaining;
        if (limit == 0) {
            return -1L;
        }
        if (limit != Integer.MIN_VALUE && requested > limit) {
            return limit;
        }
        return requested;
    }

    public void consume(long count) {
        int limit = this.remaining;
        if (limit != Integer.MIN_VALUE && count != -1L) {
            this.remaining = (int) (limit - count);
        }
    }

    @Override
    public void mark(int readLimit) {
        switch (mode) {
            case 1:
                // The underlying mark and the new limit are set under one lock on this stream.
                synchronized (this) {
                    super.mark(readLimit);
                    this.remaining = readLimit;
                }
                return;
            default:
                super.mark(readLimit);
                return;
        }
    }

    @Override
    public void reset() throws IOException {
        switch (mode) {
            case 1:
                synchronized (this) {
                    super.reset();
                    // After reset the stream is unlimited again until the next mark.
                    remaining = Integer.MIN_VALUE;
                }
                return;
            default:
                super.reset();
                return;
        }
    }

    @Override
    public long skip(long byteCount) throws IOException {
        switch (mode) {
            case 1: {
                // With the limit used up, nothing is skipped and the wrapped stream is not asked.
                long allowed = this.clampToLimit(byteCount);
                long skipped;
                if (allowed == -1L) {
                    skipped = 0L;
                } else {
                    skipped = super.skip(allowed);
                    this.consume(skipped);
                }
                return skipped;
            }
            default:
                return super.skip(byteCount);
        }
    }
}
