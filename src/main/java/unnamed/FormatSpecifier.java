/*
 * Pairs one conversion char with a set of flags, and appendTo hands both, with the argument, to
 * the formatter. A static cache holds ten specifiers per conversion char, for indices 0 to 9, all
 * using FormatFlags.EMPTY.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class FormatSpecifier extends FormatBase {
    public final ConversionChar formatChar;

    public static final Map CACHE;

    static {
        EnumMap em = new EnumMap(ConversionChar.class);
        for (ConversionChar conv : ConversionChar.values()) {
            FormatSpecifier[] arr = new FormatSpecifier[10];
            for (int i = 0; i < 10; i++) {
                arr[i] = new FormatSpecifier(i, conv, FormatFlags.EMPTY);
            }
            em.put(conv, arr);
        }
        // Only the map is read-only; the arrays stored in it are plain arrays.
        CACHE = Collections.unmodifiableMap(em);
    }

    public FormatSpecifier(int index, ConversionChar format, FormatFlags flags) {
        super(flags, index);
        AttrUtils.requireNonNull(format, "format char");
        this.formatChar = format;

        if (!flags.isDefault()) {
            int formatInt = format.charValue;
            if (flags.isUpperCase()) {
                // Clearing bit 0x20 turns a lowercase ASCII letter into uppercase, for example 'x'
                // (0x78) into 'X' (0x58).
                formatInt &= 0xffdf;
            }

            // The built specifier text is not kept.
            StringBuilder sb = new StringBuilder("%");
            flags.appendFlags(sb);
            sb.append((char) formatInt);
        }
    }

    @Override
    public final void appendTo(FormatterTarget formatter, Object arg) {
        FormatFlags flags = (FormatFlags) this.flags;
        formatter.format(arg, this.formatChar, flags);
    }
}
