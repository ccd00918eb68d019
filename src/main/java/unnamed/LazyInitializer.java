package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.Lambda;

/**
 * Computes a lazily built value of its owner. Kind 4: the fingerprint of a configuration
 * section (SHA-256 of its content, in hex), which tells whether the section changed.
 */
public final class LazyInitializer extends Lambda<Object> implements StaticProvidable {
    public final int kind;
    public final Object owner;

    public LazyInitializer(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ReadOnlyConfigMap section = (ReadOnlyConfigMap) this.owner;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(section.delegate.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
