/*
 * Glide cache key that pairs another Key with an int version, so the same source under different
 * versions maps to different cache entries. equals, hashCode and the disk digest all use both
 * parts.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntKeyedDigest implements Key {

    public final int version;

    public final Key key;

    public IntKeyedDigest(int version, Key key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.key.updateDiskCacheKey(messageDigest);
        // The version bytes follow the wrapped key's bytes in big-endian order, the ByteBuffer
        // default; version 1 adds 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.version).array());
    }

    @Override
    public final boolean equals(Object o) {

        if (o instanceof IntKeyedDigest) {
            IntKeyedDigest that = (IntKeyedDigest)o;
            return this.version == that.version && this.key.equals(that.key);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(this.key, this.version);
    }
}
