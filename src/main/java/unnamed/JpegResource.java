package unnamed;

/** Encoded JPEG bytes. */
public final class JpegResource implements Resource {
    public final byte[] bytes;

    public JpegResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return this.bytes;
    }

    @Override
    public void recycle() {
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }
}
