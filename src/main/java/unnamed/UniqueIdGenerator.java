/*
 * Builds an identifier from the current time, a call counter, the process id and a session hash.
 * The constructor packs seconds, milliseconds, counter and pid into ten bytes and turns them into
 * 20 hex characters. It then passes slices of that string, together with a prefix of the session
 * hash, to String.format and upper-cases the result. The counter and the session hash are static,
 * so every instance in the process shares them.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdGenerator {

    /**
     * SHA-1 of a random UUID joined with the class-load time, computed once. Only its first 12 hex
     * characters are used.
     */
    public static final String sessionId = sha1Hex(UUID.randomUUID() + "" + System.currentTimeMillis());
    /**
     * Incremented atomically on each construction, so concurrent constructors get distinct values.
     * Only the low 16 bits are kept, so the bytes repeat every 65536 calls.
     */
    public static final AtomicLong counter = new AtomicLong(0);
    public final String id;

    /**
     * Keeps only the low 16 bits of the value. For example, 70000 (0x11170) becomes the bytes 0x11
     * and 0x70, high byte first.
     */
    public static byte[] toShortBytes(long value) {
        final ByteBuffer longToBytes = ByteBuffer.allocate(Short.BYTES);
        longToBytes.putShort((short) value);
        longToBytes.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) longToBytes).position(0);
        return longToBytes.array();
    }

    public UniqueIdGenerator() {
        final long timeMillis = (new Date()).getTime();
        // Splits the clock into whole seconds and the remainder: 1234567 ms gives timestamp 1234
        // and millis 567.
        final long timestamp = timeMillis / 1000;
        final long millis = timeMillis % 1000;

        //4 байта - время(секунды) в Linux epoch ~ элемент - int
        final ByteBuffer intToBytes = ByteBuffer.allocate(Integer.BYTES);
        // Truncates the seconds to int and writes them high byte first.
        intToBytes.putInt((int) timestamp);
        intToBytes.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) intToBytes).position(0);
        byte[] byteArray = intToBytes.array();
        final byte uptime_0 = byteArray[0];
        final byte uptime_1 = byteArray[1];
        final byte uptime_2 = byteArray[2];
        final byte uptime_3 = byteArray[3];

        //2 байта - время(миллисекунды) ~ элемент - short
        byteArray = toShortBytes(millis);
        final byte uptime_ms_0 = byteArray[0];
        final byte uptime_ms_1 = byteArray[1];

        //2 байта - счетчик вызова метода ~ элемент - short
        byteArray = toShortBytes(counter.incrementAndGet());
        final byte counter_0 = byteArray[0];
        final byte counter_1 = byteArray[1];

        //2 байта - pid ~ элемент - short
        byteArray = toShortBytes((short)android.os.Process.myPid());
        final byte pid_0 = byteArray[0];
        final byte pid_1 = byteArray[1];

        // Ten bytes become 20 hex characters, which the substrings below split into 12, 4 and 4.
        String tmp = toHex(new byte[]{
                uptime_0, uptime_1, uptime_2, uptime_3,
                uptime_ms_0, uptime_ms_1,
                counter_0, counter_1,
                pid_0, pid_1
        });
        id = String.format(Locale.US, "",
                tmp.substring(0, 12),
                tmp.substring(12, 16),
                tmp.subSequence(16, 20),
                sessionId.substring(0, 12))
                .toUpperCase(Locale.US);
    }

    @Override
    public final String toString() {
        return id;
    }

    /** The bytes as lower-case hex, two digits each. */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte yields its high nibble first. Masking with 0xF drops the sign bits of
            // negative bytes, so -1 becomes ff.
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /** The SHA-1 digest of the text's UTF-8 bytes, as hex. */
    public static String sha1Hex(String text) {
        try {
            // SHA-1 is a standard MessageDigest algorithm on the Java platform, so the catch that
            // rethrows as IllegalStateException is not expected to run.
            return toHex(java.security.MessageDigest.getInstance("SHA-1").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
