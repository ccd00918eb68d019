/*
 * Wraps encoded JPEG bytes as a Glide resource and reports the array length as its size.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

/** Encoded JPEG bytes. */
public final class JpegResource implements Resource {
    public final byte[] bytes;

    public JpegResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Class getResourceClass() {
        return byte[].class;
    }

    @Override
    public Object get() {
        return this.bytes;
    }

    /**
     * Nothing to release; the array is left to the garbage collector.
     */
    @Override
    public void recycle() {
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }
}
