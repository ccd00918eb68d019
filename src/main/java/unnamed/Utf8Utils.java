package unnamed;

/**
 * UTF-8 helpers.
 */
public abstract class Utf8Utils {

    public static final Utf8Processor IMPL;

    /**
     * Returns the bytes of a code point that starts at {@code index - 1} and is cut off at
     * {@code limit}, packed into an int, or -1 if they are malformed.
     */
    public static int incompleteUtf8Codepoint(byte[] bytes, int index, int limit) {
        int remainingBytes = limit - index;
        byte start = bytes[index - 1];

        int defaultErrorCodepoint = -1;  // invalid codepoint

        switch (remainingBytes) {
            case 0:
                // Only the lead byte is present
                return start > -12 ? defaultErrorCodepoint : start;
            case 1:
                // One additional byte remains
                byte second = bytes[index];

                if (start <= -12) {
                    if (second <= -65) {
                        return (start ^ (second << 8));
                    }
                }

                return defaultErrorCodepoint;
            case 2:
                // Two additional bytes remain
                second = bytes[index];
                byte third = bytes[index + 1];

                if ((start <= -12) && (second <= -65) && (third <= -65)) {
                    return (start ^ (second << 8) ^ (third << 16));
                }

                return defaultErrorCodepoint;
            default:
                throw new AssertionError();
        }
    }

    static {
        if (MemoryAccess.arrayAccessSupported && MemoryAccess.bufferAccessSupported) {
            int sdkVersion = PlatformInfo.sdkVersion;
        }
        IMPL = new Utf8Processor(1);
    }
}
