/*
 * Serializes a Uuid as its string form and parses either a 32-digit hex string or a 36-character
 * dashed string back into one. Parsing reads hex fields, assembles the high and low 64-bit halves,
 * and returns the NIL constant when both are zero. Any other length raises
 * IllegalArgumentException quoting the input.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class UuidSerializer implements KSerializer {
    public static final UuidSerializer instance = new UuidSerializer();
    /**
     * A STRING-kind descriptor named after the Uuid type, assigned in the static block below.
     */
    public static final PrimitiveDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Uuid uuid = (Uuid) value;
        uuid.getClass();
        String str = uuid.toString();
        encoder.encodeString(str);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String value = decoder.decodeString();
        value.getClass();
        int length = value.length();
        switch (length) {
            case 32: {
                int start = 0;
                // parseHex reads the characters from start up to the end index, so 0 to 16 gives
                // the high half and 16 to 32 the low half.
                long mostSig = HexParser.parseHex(start, value, 16);
                start += 16;
                long leastSig = HexParser.parseHex(start, value, 32);
                // An all-zero value returns the shared NIL instance rather than a new Uuid.
                if (mostSig == 0L && leastSig == 0L) {
                    return Uuid.Companion.getNIL();
                } else {
                    return Uuid.Companion.fromLongs(mostSig, leastSig);
                }
            }
            case 36: {
                int idx = 0;
                // Groups are 8-4-4-4-12 digits, with a dash checked right after each of the first
                // four, at indices 8, 13, 18 and 23. The last group runs from 24 to 36.
                int a = idx + 8;
                long d1 = HexParser.parseHex(idx, value, a);
                ContextElementsKt.checkDash(a, value);
                idx = a + 1;
                a = idx + 4;
                long d2 = HexParser.parseHex(idx, value, a);
                ContextElementsKt.checkDash(a, value);
                idx = a + 1;
                a = idx + 4;
                long d3 = HexParser.parseHex(idx, value, a);
                ContextElementsKt.checkDash(a, value);
                idx = a + 1;
                a = idx + 4;
                long d4 = HexParser.parseHex(idx, value, a);
                ContextElementsKt.checkDash(a, value);
                idx = a + 1;
                a = idx + 12;
                long d5 = HexParser.parseHex(idx, value, a);
                // d1 fills bits 63 to 32, d2 bits 31 to 16 and d3 bits 15 to 0. In the low half,
                // d4 takes the top 16 bits and d5 the remaining 48.
                long longMostSig = (d1 << 32) | (d2 << 16) | d3;
                long longLeastSig = (d4 << 48) | d5;
                if (longMostSig != 0L || longLeastSig != 0L) {
                    return Uuid.Companion.fromLongs(longMostSig, longLeastSig);
                }
                return Uuid.Companion.getNIL();
            }
            default: {
                // Inputs longer than 64 characters are cut to 64 with "..." appended in the
                // message, while the full length is still reported.
                throw new IllegalArgumentException(new StringBuilder(
                        "Expected either a 36-char string in the standard hex-and-dash UUID format or a 32-char hexadecimal string, but was \"")
                        .append(value.length() <= 64 ? value
                                : value.substring(0, 64).concat("..."))
                        .append("\" of length ").append(value.length())
                        .toString());
            }
        }
    }

    static {
        PrimitiveDescriptor pd = new PrimitiveDescriptor("kotlin.uuid.Uuid",
                PrimitiveKind.STRING);
        descriptor = pd;
    }
}
