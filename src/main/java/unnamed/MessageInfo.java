/*
 * Holds a message's default instance, info string and object table, and decodes a flags integer
 * from the start of the info string. getSyntax reads two bits of those flags.
 */
package unnamed;

public final class MessageInfo {
    public final Object defaultInstance;

    public final String info;

    public final Object[] objects;

    public final int flags;

    public MessageInfo(Object defaultInstance, String info,
                       Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;

        // An empty info string gives flags 0, so getSyntax returns 2.
        if (info.isEmpty()) {
            this.flags = 0;
            return;
        }
        // Each character at or above 0xD800 adds its low 13 bits, lowest bits first, and the first
        // character below 0xD800 supplies the remaining high bits. For example, an info string
        // starting 0xE000, 0x0002 gives 0 | (2 << 13) = 16384.
        char c = info.charAt(0);
        if (c < 0xD800) {
            this.flags = c;
            return;
        }
        int x = c & 0x1fff;
        int index = 13;
        int i = 1;
        while ((c = info.charAt(i++)) >= 0xD800) {
            x |= (c & 0x1fff) << index;
            index += 13;
        }
        this.flags = x | (c << index);
    }

    /**
     * Returns the syntax of the message being parsed.
     */
    public final int getSyntax() {
        // Bit 1 is checked before bit 4, so flags 5 gives 1, flags 4 gives 3 and flags 0 gives 2.
        if ((this.flags & 1) != 0) {
            return 1;
        }
        if ((this.flags & 4) == 4) {
            return 3;
        }
        return 2;
    }
}
