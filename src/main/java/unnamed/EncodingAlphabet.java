/*
 * Checks an alphabet of ASCII characters and derives the chunk sizes from its length, along with a
 * 128-entry reverse lookup from character code to position. The constructor does all the work once
 * and every field is final. Equality and hashing look only at the characters, while toString gives
 * the name.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

public final class EncodingAlphabet {

    public final String name;

    public final char[] alphabet;

    public final int charsPerChunk;

    public final int maskSize;

    public final int bytesPerChunk;

    public final int maxIndex;

    public final byte[] decodabet;

    /**
     * Characters must be ASCII and unique; either fault throws. Lengths for which log2Ceil throws
     * are rejected. The lookup has 128 entries, and characters outside the alphabet hold -1.
     */
    public EncodingAlphabet(String name, char[] chars) {
        // Indexed by character code; -1 marks a code not seen yet, which is how a duplicate is
        // caught.
        byte[] lookup = new byte[128];
        Arrays.fill(lookup, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            boolean isAscii = c < 128;
            if (!isAscii) {
                Logger2.fail(String.format("Non-ASCII character: %s", c));
                throw null;
            }
            boolean isNew = lookup[c] == -1;
            if (!isNew) {
                Logger2.fail(String.format("Duplicate character: %s", c));
                throw null;
            }
            // Unique ASCII characters mean at most 128 of them, so i stays at or below 127, fits a
            // byte and never equals the -1 marker; for "AB", 'A' maps to 0 and 'B' to 1.
            lookup[c] = (byte) i;
        }
        this.name = name;
        this.alphabet = chars;
        try {
            RoundingMode roundingMode = RoundingMode.UNNECESSARY;
            this.charsPerChunk = CommonUtils2.log2Ceil(chars.length);
        } catch (ArithmeticException e) {
            // An ArithmeticException from log2Ceil becomes an IllegalArgumentException that names
            // the length.
            throw new IllegalArgumentException("Illegal alphabet length " + chars.length, e);
        }
        // If log2Ceil(64) is 6, trailing zeros are 1, maskSize is 4 and bytesPerChunk is 3. With 5
        // instead, they are 0, 8 and 5.
        int trailingZeros = Integer.numberOfTrailingZeros(this.charsPerChunk);
        this.maskSize = 1 << (3 - trailingZeros);
        this.bytesPerChunk = this.charsPerChunk >> trailingZeros;
        // The largest valid position, e.g. 63 for a 64-character alphabet.
        this.maxIndex = chars.length - 1;
        this.decodabet = lookup;
        boolean[] chunkMarks = new boolean[this.maskSize];
        for (int i = 0; i < this.bytesPerChunk; i++) {
            RoundingMode roundingMode = RoundingMode.CEILING;
            chunkMarks[CommonUtils2.divideRoundingCeiling(i * 8, this.charsPerChunk)] = true;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EncodingAlphabet) {
            // The name is not compared, so two alphabets with the same characters and different
            // names are equal.
            return Arrays.equals(this.alphabet, ((EncodingAlphabet) obj).alphabet);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.alphabet) + 1237;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
