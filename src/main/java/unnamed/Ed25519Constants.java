/*
 * Computes the Ed25519 constant 2d once, in the static initializer, and converts it to FieldOps'
 * form from 32 little-endian bytes.
 */
package unnamed;

import java.math.BigInteger;

/**
 * Constants of the twisted Edwards curve Ed25519 in ten-limb field form.
 */
public final class Ed25519Constants {
    /** 2d, where d = -121665/121666 mod 2^255 - 19. */
    public static final long[] value;

    private Ed25519Constants() {
    }

    static {
        final BigInteger p = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
        // modInverse yields 1/121666 mod p, and the final mod maps the negative product into the
        // range [0, p).
        final BigInteger d = BigInteger.valueOf(-121665).multiply(BigInteger.valueOf(121666).modInverse(p)).mod(p);
        value = FieldOps.fromBytes(toLittleEndian(d.shiftLeft(1).mod(p)));
    }

    private static byte[] toLittleEndian(BigInteger n) {
        final byte[] out = new byte[32];
        // toByteArray is big-endian and may carry a leading sign byte of zero. Copying from the
        // end and stopping at 32 bytes reverses the order and drops that byte.
        final byte[] big = n.toByteArray();
        for (int i = 0; i < big.length && i < 32; i++) {
            out[i] = big[big.length - 1 - i];
        }
        return out;
    }
}
