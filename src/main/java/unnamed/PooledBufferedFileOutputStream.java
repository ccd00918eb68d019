package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedFileOutputStream extends OutputStream {
    public final ArrayPool bytePool;
    public final FileOutputStream fileStream;
    public byte[] buffer;
    public int bufferPosition;

    @Override
    public final void write(byte[] data) throws IOException {
        write(data, 0, data.length);
    }

    @Override
    public final void write(int b) throws IOException {
        byte[] buf = buffer;
        int position = bufferPosition;
        int next = position + 1;
        bufferPosition = next;
        buf[position] = (byte) b;
        if (next == buf.length && next > 0) {
            fileStream.write(buf, 0, next);
            bufferPosition = 0;
        }
    }

    public PooledBufferedFileOutputStream(FileOutputStream fileOutputStream, ArrayPool byteArrayPool) {
        this.fileStream = fileOutputStream;
        this.bytePool = byteArrayPool;
        this.buffer = (byte[]) byteArrayPool.get(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        FileOutputStream owner = this.fileStream;
        try {
            flush();
        } finally {
            owner.close();
        }
        byte[] buf = this.buffer;
        if (buf != null) {
            this.bytePool.put(buf);
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        int i = this.bufferPosition;
        FileOutputStream out = this.fileStream;
        if (i > 0) {
            out.write(this.buffer, 0, i);
            this.bufferPosition = 0;
        }
        out.flush();
    }

    @Override
    public final void write(byte[] data, int offset, int length) throws IOException {
        int written = 0;
        do {
            int remaining = length - written;
            int start = offset + written;
            int position = this.bufferPosition;
            FileOutputStream out = this.fileStream;
            // Large writes bypass the empty buffer
            if (position == 0 && remaining >= this.buffer.length) {
                out.write(data, start, remaining);
                return;
            }
            int min = Math.min(remaining, this.buffer.length - position);
            System.arraycopy(data, start, this.buffer, this.bufferPosition, min);
            this.bufferPosition += min;
            written += min;
            byte[] buf = this.buffer;
            int filled = this.bufferPosition;
            if (filled == buf.length && filled > 0) {
                out.write(buf, 0, filled);
                this.bufferPosition = 0;
            }
        } while (written < length);
    }
}
