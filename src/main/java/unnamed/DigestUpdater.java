package unnamed;

import java.security.MessageDigest;

/** Adds a key and its value to a cache-key digest. */
public interface DigestUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest digest);
}
